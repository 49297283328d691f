/*
 * Assembles the dependencies that an EditIssueActivity needs and injects its presenter. A Builder
 * takes an EditIssueModule and an AppComponent, and initialize then links Provider adapters over
 * the AppComponent to the model, contract model, view and presenter providers, the last four
 * cached once per component. Wiring builds nothing: the first inject call creates the presenter,
 * which pulls the contract model and view. Those in turn pull EditIssueModel and the
 * AppComponent's ServiceManager, CacheManager, Gson and Application.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.EditIssueActivity;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueModel;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueModule;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueModule_ProvideEditIssueModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueModule_ProvideEditIssueViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssuePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssuePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditIssueComponent implements EditIssueComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by EditIssueModel and EditIssuePresenter; as an uncached adapter it asks the
   * AppComponent on every get().
   */
  private Provider<Application> ApplicationProvider;

  private Provider<EditIssueModel> editIssueModelProvider;

  private Provider<EditIssueContract.Model> provideEditIssueModelProvider;

  private Provider<EditIssueContract.View> provideEditIssueViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EditIssuePresenter> editIssuePresenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been checked as non-null.
   */
  private DaggerEditIssueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first four adapters must exist before the model factory below receives them; reversing
    // this order would pass still-null fields into that factory.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // Wrapped so the first get() constructs EditIssueModel and later calls return that same object
    // for the component's lifetime.
    this.editIssueModelProvider =
        DoubleCheck.provider(
            EditIssueModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideEditIssueModelProvider =
        DoubleCheck.provider(
            EditIssueModule_ProvideEditIssueModelFactory.create(
                builder.editIssueModule, editIssueModelProvider));

    // Depends only on the module, so it takes no other provider; it is cached like the model.
    this.provideEditIssueViewProvider =
        DoubleCheck.provider(
            EditIssueModule_ProvideEditIssueViewFactory.create(builder.editIssueModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Assigned last because it consumes the contract model, view, rxErrorHandler, Application,
    // imageLoader and appManager providers above. ServiceManager, CacheManager and Gson reach it
    // only through the contract model. There is one presenter per component, shared by every
    // activity it injects.
    this.editIssuePresenterProvider =
        DoubleCheck.provider(
            EditIssuePresenter_Factory.create(
                provideEditIssueModelProvider,
                provideEditIssueViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(EditIssueActivity activity) {
    injectEditIssueActivity(activity);
  }

  private EditIssueActivity injectEditIssueActivity(EditIssueActivity instance) {
    // The presenter is built lazily on this first get(), so a null from any AppComponent accessor
    // it depends on fails here with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, editIssuePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters return the builder so calls can be chained, and a
   * repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private EditIssueModule editIssueModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent; for example, a builder with neither set
     * fails with the EditIssueModule message.
     */
    public EditIssueComponent build() {
      if (editIssueModule == null) {
        throw new IllegalStateException(EditIssueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditIssueComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException rather than being caught later by build().
     */
    public Builder editIssueModule(EditIssueModule editIssueModule) {
      this.editIssueModule = Preconditions.checkNotNull(editIssueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter holds the AppComponent and forwards get() to one of its accessors, without
   * caching the result.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null result becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // ImageLoader is requested only by the presenter factory, so this accessor is first called
      // during the first inject.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
