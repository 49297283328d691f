/*
 * Builds and injects the presenter for HomeTabMobileGamesFragment. A Builder takes a
 * HomeTabMobileGamesModule and the parent AppComponent, and initialize links them into a chain of
 * providers. Adapter classes forward app-wide services from the AppComponent on every request,
 * while DoubleCheck wraps the model, contract model, view and presenter so each is built once per
 * component. inject sets only the fragment's presenter, and that call is what first builds the
 * chain.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeTabMobileGamesFragment;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMobileGamesModel;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMobileGamesModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabMobileGamesModule;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabMobileGamesModule_ProvideHomeTabMobileGamesModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabMobileGamesModule_ProvideHomeTabMobileGamesViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMobileGamesPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMobileGamesPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter and model are memoized per instance of this class, so fragments injected through
 * one component share them.
 */
public final class DaggerHomeTabMobileGamesComponent implements HomeTabMobileGamesComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeTabMobileGamesModel> homeTabMobileGamesModelProvider;

  /**
   * The contract-typed model, produced by the module from the concrete model provider.
   */
  private Provider<HomeTabMobileGamesContract.Model> provideHomeTabMobileGamesModelProvider;

  private Provider<HomeTabMobileGamesContract.View> provideHomeTabMobileGamesViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomeTabMobileGamesPresenter> homeTabMobileGamesPresenterProvider;

  private DaggerHomeTabMobileGamesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  
  /**
   * Each later factory is given provider objects created on earlier lines, so this order must
   * hold; reordering would pass null providers along.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new AppComponentServiceManager(builder.appComponent);

    this.cacheManagerProvider = new AppComponentCacheManager(builder.appComponent);

    this.gsonProvider = new AppComponentGson(builder.appComponent);

    this.applicationProvider = new AppComponentApplication(builder.appComponent);

    // The first get runs the model factory with the four service providers; later gets return that
    // same model.
    this.homeTabMobileGamesModelProvider = DoubleCheck.provider(HomeTabMobileGamesModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));

    this.provideHomeTabMobileGamesModelProvider = DoubleCheck.provider(HomeTabMobileGamesModule_ProvideHomeTabMobileGamesModelFactory.create(builder.homeTabMobileGamesModule, homeTabMobileGamesModelProvider));

    // The view provider depends only on the module passed to the Builder.
    this.provideHomeTabMobileGamesViewProvider = DoubleCheck.provider(HomeTabMobileGamesModule_ProvideHomeTabMobileGamesViewFactory.create(builder.homeTabMobileGamesModule));

    // These three adapters fetch from the AppComponent on each get with no caching; only the
    // presenter factory below uses them.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new AppComponentImageLoader(builder.appComponent);

    this.appManagerProvider = new AppComponentAppManager(builder.appComponent);

    // Gathers the contract model, the view and four app-wide services; memoization means every
    // inject on this component hands out the same presenter.
    this.homeTabMobileGamesPresenterProvider = DoubleCheck.provider(HomeTabMobileGamesPresenter_Factory.create(provideHomeTabMobileGamesModelProvider, provideHomeTabMobileGamesViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeTabMobileGamesFragment fragment) {
    injectHomeTabMobileGamesFragment(fragment);
  }

  /**
   * Only the presenter field is set. Example: injecting two fragments through one component gives
   * both the same presenter, whose model is also created once.
   */
  private HomeTabMobileGamesFragment injectHomeTabMobileGamesFragment(HomeTabMobileGamesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTabMobileGamesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTabMobileGamesModule homeTabMobileGamesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a missing module or AppComponent with IllegalStateException naming the missing type,
     * so no half-wired component is created.
     */
    public HomeTabMobileGamesComponent build() {
      if (homeTabMobileGamesModule == null) {
        throw new IllegalStateException(HomeTabMobileGamesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabMobileGamesComponent(this);
    }

    public Builder homeTabMobileGamesModule(HomeTabMobileGamesModule homeTabMobileGamesModule) {
      // Null is refused here with NullPointerException, before build's own check is reached.
      this.homeTabMobileGamesModule = Preconditions.checkNotNull(homeTabMobileGamesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on every get and turns a null AppManager into
   * NullPointerException with this message.
   */
  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as above, for the image loader.
   */
  private static class AppComponentImageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the error handler the presenter receives.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the AppComponent's Application method; this provider also feeds the model factory,
   * so both model and presenter get the application through it.
   */
  private static class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory only.
   */
  private static class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the cache manager to the model factory only.
   */
  private static class AppComponentCacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    AppComponentCacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the service manager, the first provider the model factory receives.
   */
  private static class AppComponentServiceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
