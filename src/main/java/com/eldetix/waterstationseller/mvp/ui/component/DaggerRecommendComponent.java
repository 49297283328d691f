/*
 * Supplies a RecommendFragment with its RecommendPresenter through Dagger providers. The Builder
 * requires a RecommendModule and an AppComponent, and build() throws if either was not set.
 * initialize links adapters over seven AppComponent accessors to the model, view and presenter
 * factories, each wrapped in DoubleCheck for one instance per component. inject() passes the
 * fragment to BaseFragment_MembersInjector, which sets its presenter from the memoised provider.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.RecommendFragment;
import com.eldetix.waterstationseller.mvp.ui.model.RecommendModel;
import com.eldetix.waterstationseller.mvp.ui.model.RecommendModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.RecommendModule;
import com.eldetix.waterstationseller.mvp.ui.module.RecommendModule_ProvideRecommendModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.RecommendModule_ProvideRecommendViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.RecommendPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.RecommendPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRecommendComponent implements RecommendComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This shared Application provider feeds both the model and the presenter factories.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The concrete RecommendModel is memoised here and then handed to the module, which publishes it
   * as RecommendContract.Model.
   */
  private Provider<RecommendModel> recommendModelProvider;

  private Provider<RecommendContract.Model> provideRecommendModelProvider;

  private Provider<RecommendContract.View> provideRecommendViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * The Builder is the only caller and validates both fields first, so initialize never sees a
   * null module or AppComponent.
   */
  private DaggerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory keeps the provider reference passed
   * to it. All creation is deferred until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Repeated get() calls return the first model built, since DoubleCheck stores it.
    this.recommendModelProvider =
        DoubleCheck.provider(
            RecommendModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideRecommendModelProvider =
        DoubleCheck.provider(
            RecommendModule_ProvideRecommendModelFactory.create(
                builder.recommendModule, recommendModelProvider));
    // The view factory needs nothing but the module.
    this.provideRecommendViewProvider =
        DoubleCheck.provider(
            RecommendModule_ProvideRecommendViewFactory.create(builder.recommendModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is built from the contract-typed model and view plus four AppComponent-backed
    // providers, in the factory's parameter order.
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenter_Factory.create(
                provideRecommendModelProvider,
                provideRecommendViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every fragment injected through this component receives the same presenter, because its
   * provider is memoised.
   */
  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  /**
   * Uses the fragment-side members injector rather than the activity one. The first get() here
   * builds the model, view and presenter and fetches the AppComponent dependencies.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  /**
   * Null arguments are rejected in the setters, and unset fields are rejected in build(), so a
   * component always has both inputs.
   */
  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are absent the exception names
     * RecommendModule.
     */
    public RecommendComponent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the AppComponent accessor again; no result is kept in the adapter.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null result triggers a NullPointerException with this message instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Only the model factory uses this adapter, so it is first asked for a value when the model is
   * built.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
