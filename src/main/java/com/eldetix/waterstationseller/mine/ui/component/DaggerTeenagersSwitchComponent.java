/*
 * Builds the object graph that fills a TeenagersSwitchActivity's presenter and EquipmentUtils
 * fields. The caller sets a TeenagersSwitchModule and an AppComponent on the Builder, and build()
 * checks both before the constructor runs initialize(). initialize() wires AppComponent-backed
 * providers into the model factory, then the model and view into the presenter factory. inject()
 * then takes the presenter from its memoized provider, so repeated injections through one
 * component instance share a presenter, model and view, while a newly built component starts
 * fresh.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.TeenagersSwitchActivity;
import com.eldetix.waterstationseller.mine.ui.activity.TeenagersSwitchActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSwitchModel;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSwitchModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSwitchModule;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSwitchModule_ProvideTeenagersSwitchModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSwitchModule_ProvideTeenagersSwitchViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSwitchPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSwitchPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeenagersSwitchActivity's presenter, model and view within one component instance. Everything
 * else is fetched from the AppComponent given to the Builder.
 */
public final class DaggerTeenagersSwitchComponent implements TeenagersSwitchComponent {
  /**
   * The four providers from here to ApplicationProvider feed the model factory; each get() goes
   * back to AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, cached per component; the module turns it into the contract-typed binding
   * below.
   */
  private Provider<TeenagersSwitchModel> teenagersSwitchModelProvider;

  /**
   * The presenter depends on this contract-typed model, not on the concrete one.
   */
  private Provider<TeenagersSwitchContract.Model> provideTeenagersSwitchModelProvider;

  private Provider<TeenagersSwitchContract.View> provideTeenagersSwitchViewProvider;

  /**
   * This provider and the next two are used only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Last link in the chain; inject() reads only this provider.
   */
  private Provider<TeenagersSwitchPresenter> teenagersSwitchPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerTeenagersSwitchComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder has neither input set, so build() throws until both setters have been
   * called.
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
    // Creating these wrappers calls nothing on AppComponent; lookups happen only when a factory
    // asks for a value.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    // This provider is shared: both the model factory and the presenter factory receive it.
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model is created on the first get() and reused after that.
    this.teenagersSwitchModelProvider = DoubleCheck.provider(TeenagersSwitchModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's model method is wrapped in its own DoubleCheck, so it runs at most once per
    // component even though it draws on the cached concrete model.
    this.provideTeenagersSwitchModelProvider = DoubleCheck.provider(TeenagersSwitchModule_ProvideTeenagersSwitchModelFactory.create(builder.teenagersSwitchModule, teenagersSwitchModelProvider));
    // The view comes from the module and is cached after the first request.
    this.provideTeenagersSwitchViewProvider = DoubleCheck.provider(TeenagersSwitchModule_ProvideTeenagersSwitchViewFactory.create(builder.teenagersSwitchModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is memoized too, so it is built on the first injection and shared by every
    // later one.
    this.teenagersSwitchPresenterProvider = DoubleCheck.provider(TeenagersSwitchPresenter_Factory.create(provideTeenagersSwitchModelProvider, provideTeenagersSwitchViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TeenagersSwitchActivity activity) {
    injectTeenagersSwitchActivity(activity);
  }

  /**
   * The first call resolves the presenter through its provider chain; later calls on the same
   * component get that same instance.
   */
  private TeenagersSwitchActivity injectTeenagersSwitchActivity(TeenagersSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teenagersSwitchPresenterProvider.get());
    // EquipmentUtils is not cached: each injection constructs a new one.
    TeenagersSwitchActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    return instance;
  }

  /**
   * Holds the two inputs until build(); setters can be called in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private TeenagersSwitchModule teenagersSwitchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * type, not later during injection.
     */
    public TeenagersSwitchComponent build() {
      if (teenagersSwitchModule == null) {
        throw new IllegalStateException(TeenagersSwitchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeenagersSwitchComponent(this);
    }

    public Builder teenagersSwitchModule(TeenagersSwitchModule teenagersSwitchModule) {
      // A null argument is rejected immediately with a NullPointerException.
      this.teenagersSwitchModule = Preconditions.checkNotNull(teenagersSwitchModule);
      return this;
    }

    /**
     * A null AppComponent is rejected here, before build() could report it as missing.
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
    /**
     * Kept only to forward get(); no value is stored.
     */
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from AppComponent surfaces here as a NullPointerException with this message, at the
      // moment a factory first needs the value.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
