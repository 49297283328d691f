/*
 * Builds the dependency graph that gives HotGameFragment its presenter. A caller gets a Builder
 * from builder(), supplies a HotGameModule and an AppComponent, and calls build(); the constructor
 * then runs initialize once, which fills the fields with a chain of providers. inject reads only
 * the presenter provider, whose first get() pulls the model and view through cached providers and
 * the remaining objects through thin AppComponent wrappers. All caching lives in one component
 * instance, so two built components hold two separate presenters, models and views.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.HotGameFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.HotGameModel;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.HotGameModel_Factory;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.HotGameModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.HotGameModule_ProvideHotGameModelFactory;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.HotGameModule_ProvideHotGameViewFactory;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.HotGamePresenter;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.HotGamePresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HotGameFragment's presenter, model and view within one component instance. Everything
 * else is fetched from the AppComponent given to the Builder.
 */
public final class DaggerHotGameComponent implements HotGameComponent {
  /**
   * This and the next three fields wrap AppComponent accessors and are assigned once in
   * initialize; the first three feed only the model factory, while ApplicationProvider feeds both
   * the model and the presenter factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model; the next field hands it to the module to obtain the contract type
   * that the presenter factory asks for.
   */
  private Provider<HotGameModel> hotGameModelProvider;

  private Provider<HotGameContract.Model> provideHotGameModelProvider;

  /**
   * The view comes from the module itself, not from AppComponent, so the module given to the
   * Builder decides which view the presenter receives.
   */
  private Provider<HotGameContract.View> provideHotGameViewProvider;

  /**
   * This and the next two AppComponent wrappers feed only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the chain and the only provider that inject reads directly.
   */
  private Provider<HotGamePresenter> hotGamePresenterProvider;

  /**
   * Private, so a component is made only through Builder.build(), which has already checked both
   * inputs for null.
   */
  private DaggerHotGameComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. Every provider must be assigned before a factory captures
   * it: the model needs the four AppComponent providers, and the presenter needs the model and
   * view providers.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent is non-null here because build() checks it before calling the
    // constructor; the wrappers store it and call it only when asked.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model is created on the first get() and reused after that.
    this.hotGameModelProvider = DoubleCheck.provider(HotGameModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module factory receives hotGameModelProvider, so the module's provide method is handed
    // the cached HotGameModel, and this wrapper caches the contract-typed result as well.
    this.provideHotGameModelProvider = DoubleCheck.provider(HotGameModule_ProvideHotGameModelFactory.create(builder.hotGameModule, hotGameModelProvider));
    // The view comes from the module and is cached after the first request.
    this.provideHotGameViewProvider = DoubleCheck.provider(HotGameModule_ProvideHotGameViewFactory.create(builder.hotGameModule));
    // Created after the model and view providers but before the presenter factory, which captures
    // these three along with them.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is memoized too, so it is built on the first injection and shared by every
    // later one.
    this.hotGamePresenterProvider = DoubleCheck.provider(HotGamePresenter_Factory.create(provideHotGameModelProvider, provideHotGameViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Returns nothing; the instance returned by injectHotGameFragment is dropped.
   */
  @Override
  public void inject(HotGameFragment fragment) {
    injectHotGameFragment(fragment);
  }

  private HotGameFragment injectHotGameFragment(HotGameFragment instance) {
    // The first call to get() is where objects are actually built: it creates the presenter from
    // its providers, so a null from any AppComponent accessor reached during that creation throws
    // NullPointerException here, not in build().
    BaseFragment_MembersInjector.injectMPresenter(instance, hotGamePresenterProvider.get());
    return instance;
  }

  /**
   * The component reads these fields only during construction and keeps no reference to the
   * Builder, so changing the Builder after build() does not affect the built component.
   */
  public static final class Builder {
    private HotGameModule hotGameModule;

    private AppComponent appComponent;

    /**
     * Only builder() can create a Builder.
     */
    private Builder() {
    }

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * type, not later during injection.
     */
    public HotGameComponent build() {
      if (hotGameModule == null) {
        throw new IllegalStateException(HotGameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotGameComponent(this);
    }

    public Builder hotGameModule(HotGameModule hotGameModule) {
      // A null argument is rejected immediately with a NullPointerException.
      this.hotGameModule = Preconditions.checkNotNull(hotGameModule);
      return this;
    }

    /**
     * Same immediate null check as the module setter; a second call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent on every get(), with no caching of its own. Each provider below
   * follows the same pattern.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent on each call; if it returns null, checkNotNull throws NullPointerException
     * with the message below.
     */
    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory.
   */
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

  /**
   * Read only by the model factory.
   */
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

  /**
   * AppComponent's accessor is named Application(); this is the one wrapper shared by the model
   * and presenter factories.
   */
  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This and the next two wrappers are read only by the presenter factory.
   */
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
