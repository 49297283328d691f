/*
 * Wires a chain of providers for HomeFragmentFragment. Seven thin wrappers read services from the
 * AppComponent, and the model is built from four of them. The module turns that model into the
 * contract model and also supplies the view, and the presenter is built from those two plus four
 * wrappers, one being the Application wrapper the model also uses. Builder collects the module and
 * AppComponent, and build checks both and calls the private constructor, which runs initialize
 * once. The first inject pulls the presenter and, through it, the model, view and AppComponent
 * services, and the memoized providers keep them for this component's lifetime.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragmentFragment;
import com.eldetix.waterstationseller.mvp.ui.model.HomeFragmentModel;
import com.eldetix.waterstationseller.mvp.ui.model.HomeFragmentModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule;
import com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule_ProvideHomeFragmentModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule_ProvideHomeFragmentViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeFragmentPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeFragmentPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HomeFragmentFragment's presenter, model and view within one component instance. Everything
 * else is fetched from the AppComponent given to the Builder.
 */
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model and the presenter factories. Each get() asks the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model, consumed only by the module's provide method below.
   */
  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  /**
   * The model as the contract type, which is the form the presenter receives.
   */
  private Provider<HomeFragmentContract.Model> provideHomeFragmentModelProvider;

  private Provider<HomeFragmentContract.View> provideHomeFragmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs are checked, so initialize never sees a null
   * module or AppComponent.
   */
  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. Every provider must be assigned before a factory captures
   * it: the model needs the four AppComponent providers, and the presenter needs the model and
   * view providers.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model is created on the first get() and reused after that.
    this.homeFragmentModelProvider = DoubleCheck.provider(HomeFragmentModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Both layers are memoized, so the module's provide method runs at most once per component and
    // keeps returning the same model.
    this.provideHomeFragmentModelProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentModelFactory.create(builder.homeFragmentModule, homeFragmentModelProvider));
    // The view comes from the module and is cached after the first request.
    this.provideHomeFragmentViewProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentViewFactory.create(builder.homeFragmentModule));
    // These three wrappers, with ApplicationProvider, are consumed only by the presenter factory.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is memoized too, so it is built on the first injection and shared by every
    // later one.
    this.homeFragmentPresenterProvider = DoubleCheck.provider(HomeFragmentPresenter_Factory.create(provideHomeFragmentModelProvider, provideHomeFragmentViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragmentFragment fragment) {
    // The returned instance is discarded; injection only changes the fragment's fields.
    injectHomeFragmentFragment(fragment);
  }

  private HomeFragmentFragment injectHomeFragmentFragment(HomeFragmentFragment instance) {
    // Only the presenter field is set. A null from any AppComponent lookup surfaces here as a
    // NullPointerException, not at build time.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Set only through the setters below. Calling a setter again replaces the earlier value.
     */
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * type, not later during injection.
     */
    public HomeFragmentComponent build() {
      // The module is checked before the AppComponent. Example: with no module set, the message
      // reads "com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule must be set".
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // With only the AppComponent missing, the message is "common.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // A null argument is rejected immediately with a NullPointerException.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, as the module setter does. Both setters return this, so they can be
      // chained in either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent on every get(), with no caching of its own. Each provider below
   * follows the same pattern.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    /**
     * Held for the component's lifetime; get() calls serviceManager() on it every time.
     */
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the
      // moment of the get(), for example during the first inject.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Unlike the other wrappers, this one is shared by the model and the presenter factories.
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other wrappers, this one only forwards the call and checks for null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
