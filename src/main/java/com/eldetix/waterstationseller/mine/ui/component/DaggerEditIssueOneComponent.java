/*
 * Wires the dependencies of an EditIssueOneFragment and supplies its presenter. A Builder gathers
 * an EditIssueOneModule and an AppComponent, and initialize connects Provider adapters over the
 * AppComponent to cached providers for the model, contract model, view and presenter. No object is
 * made during wiring: the first inject call asks for the presenter, which asks for the contract
 * model and view. Those in turn ask for EditIssueOneModel and its ServiceManager, CacheManager,
 * Gson and Application from the AppComponent.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueOneFragment;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueOneModel;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueOneModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueOneModule;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueOneModule_ProvideEditIssueOneModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueOneModule_ProvideEditIssueOneViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueOnePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueOnePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditIssueOneComponent implements EditIssueOneComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both EditIssueOneModel and EditIssueOnePresenter; as an uncached adapter, each get()
   * calls the AppComponent.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<EditIssueOneModel> editIssueOneModelProvider;

  private Provider<EditIssueOneContract.Model> provideEditIssueOneModelProvider;

  private Provider<EditIssueOneContract.View> provideEditIssueOneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EditIssueOnePresenter> editIssueOnePresenterProvider;

  /**
   * Private, and build() is its only caller; build() runs only once both inputs are present.
   */
  private DaggerEditIssueOneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters read the AppComponent captured in the builder. They are plain forwarders, so no
    // app-level object is cached at this level.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck gives one EditIssueOneModel per component, built on first request; the adapters
    // it takes must already be assigned above.
    this.editIssueOneModelProvider =
        DoubleCheck.provider(
            EditIssueOneModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Depends on the cached concrete model, so the contract Model and EditIssueOneModel remain a
    // single object pair per component.
    this.provideEditIssueOneModelProvider =
        DoubleCheck.provider(
            EditIssueOneModule_ProvideEditIssueOneModelFactory.create(
                builder.editIssueOneModule, editIssueOneModelProvider));

    // Built from the module alone, and cached so every request returns the same View within this
    // component.
    this.provideEditIssueOneViewProvider =
        DoubleCheck.provider(
            EditIssueOneModule_ProvideEditIssueOneViewFactory.create(
                builder.editIssueOneModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Placed after all its inputs exist. Because it is cached, injecting several fragments with
    // one component gives each the same presenter.
    this.editIssueOnePresenterProvider =
        DoubleCheck.provider(
            EditIssueOnePresenter_Factory.create(
                provideEditIssueOneModelProvider,
                provideEditIssueOneViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(EditIssueOneFragment fragment) {
    injectEditIssueOneFragment(fragment);
  }

  private EditIssueOneFragment injectEditIssueOneFragment(EditIssueOneFragment instance) {
    // Uses the fragment member injector, not the activity one. This get() is where the presenter,
    // contract model, view and EditIssueOneModel are first created.
    BaseFragment_MembersInjector.injectMPresenter(instance, editIssueOnePresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. Chained setters may be called in any order, and a later call
   * overwrites an earlier one.
   */
  public static final class Builder {
    private EditIssueOneModule editIssueOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling build() right after builder() throws IllegalStateException for
     * EditIssueOneModule, because that check runs first.
     */
    public EditIssueOneComponent build() {
      if (editIssueOneModule == null) {
        throw new IllegalStateException(EditIssueOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditIssueOneComponent(this);
    }

    /**
     * A null argument fails here immediately with a NullPointerException.
     */
    public Builder editIssueOneModule(EditIssueOneModule editIssueOneModule) {
      this.editIssueOneModule = Preconditions.checkNotNull(editIssueOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to AppComponent.serviceManager(); the sibling adapters below follow the same
   * shape for the other accessors.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message.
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
      // AppManager is used only by the presenter, so a null here shows up on the first inject
      // rather than when the component is built.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
