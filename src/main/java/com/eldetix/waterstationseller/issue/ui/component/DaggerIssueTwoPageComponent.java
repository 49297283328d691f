/*
 * Builds and holds the object graph for IssueTwoPageFragment, with the same shape as the
 * public-issue component. A Builder takes an IssueTwoPageModule and an AppComponent, initialize
 * links the providers, and inject() assigns the presenter. ServiceManager, CacheManager, Gson,
 * Application, RxErrorHandler, ImageLoader and AppManager come from the AppComponent through
 * Provider adapters on every get(). The model, contract model, view and presenter are each held in
 * a DoubleCheck provider, so one component instance yields one of each. Control reaches the model
 * only when the presenter is first requested.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueTwoPageFragment;
import com.eldetix.waterstationseller.issue.ui.model.IssueTwoPageModel;
import com.eldetix.waterstationseller.issue.ui.model.IssueTwoPageModel_Factory;
import com.eldetix.waterstationseller.issue.ui.module.IssueTwoPageModule;
import com.eldetix.waterstationseller.issue.ui.module.IssueTwoPageModule_ProvideIssueTwoPageModelFactory;
import com.eldetix.waterstationseller.issue.ui.module.IssueTwoPageModule_ProvideIssueTwoPageViewFactory;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueTwoPagePresenter;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueTwoPagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIssueTwoPageComponent implements IssueTwoPageComponent {
  /**
   * Cached IssueTwoPageModel; it is the input the module's contract-model binding draws on.
   */
  private Provider<IssueTwoPageModel> issueTwoPageModelProvider;

  private Provider<IssueTwoPageContract.Model> provideIssueTwoPageModelProvider;

  private Provider<IssueTwoPageContract.View> provideIssueTwoPageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IssueTwoPagePresenter> issueTwoPagePresenterProvider;

  /**
   * Shared by the model factory and the presenter factory; each get() calls
   * AppComponent.Application() anew.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Reachable only from build(), so the module and AppComponent are known to be set before wiring
   * starts.
   */
  private DaggerIssueTwoPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call keeps the provider references it receives, so fields must be assigned in
   * dependency order. Assigning issueTwoPagePresenterProvider before rxErrorHandlerProvider, for
   * example, would bake a null provider into the presenter factory. Nothing is constructed until
   * the first get().
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Wrapped in DoubleCheck, so the first request builds the model and every later request, on
    // any thread, gets that same object.
    this.issueTwoPageModelProvider =
        DoubleCheck.provider(
            IssueTwoPageModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideIssueTwoPageModelProvider =
        DoubleCheck.provider(
            IssueTwoPageModule_ProvideIssueTwoPageModelFactory.create(
                builder.issueTwoPageModule, issueTwoPageModelProvider));
    // The view depends only on the module; after its first creation it is reused for the life of
    // the component.
    this.provideIssueTwoPageViewProvider =
        DoubleCheck.provider(
            IssueTwoPageModule_ProvideIssueTwoPageViewFactory.create(builder.issueTwoPageModule));
    // Uncached adapters: every get() goes back to the AppComponent.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is built once per component, on the first get(), from the cached contract
    // model and view and four app-wide objects.
    this.issueTwoPagePresenterProvider =
        DoubleCheck.provider(
            IssueTwoPagePresenter_Factory.create(
                provideIssueTwoPageModelProvider,
                provideIssueTwoPageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The helper's return value is unused; two fragments injected through one component share one
   * presenter.
   */
  @Override
  public void inject(IssueTwoPageFragment fragment) {
    injectIssueTwoPageFragment(fragment);
  }

  private IssueTwoPageFragment injectIssueTwoPageFragment(IssueTwoPageFragment instance) {
    // Writes the presenter into the fragment's mPresenter; the first call builds the model, view
    // and presenter in turn.
    BaseFragment_MembersInjector.injectMPresenter(instance, issueTwoPagePresenterProvider.get());
    return instance;
  }

  /**
   * Call both setters, in any order, before build(); a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private IssueTwoPageModule issueTwoPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names
     * IssueTwoPageModule.
     */
    public IssueTwoPageComponent build() {
      if (issueTwoPageModule == null) {
        throw new IllegalStateException(
            IssueTwoPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueTwoPageComponent(this);
    }

    public Builder issueTwoPageModule(IssueTwoPageModule issueTwoPageModule) {
      // Rejects null right away with NullPointerException, leaving build() to catch only a setter
      // that was never called.
      this.issueTwoPageModule = Preconditions.checkNotNull(issueTwoPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent getter into a Provider; the following adapters repeat this for the
   * remaining app-wide objects.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null return fails here with NullPointerException and this message, rather than reaching
      // a constructor as null.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
