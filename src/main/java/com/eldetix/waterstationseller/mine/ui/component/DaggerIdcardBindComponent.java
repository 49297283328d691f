/*
 * Builds the object graph for IdcardBindActivity. A Builder collects an IdcardBindModule and an
 * AppComponent, initialize() chains providers from the AppComponent accessors through the model to
 * the presenter, and inject() gives the activity its presenter and AppManager. Every get() on an
 * AppComponent wrapper calls through to AppComponent again, while the model, the module's bindings
 * and the presenter are cached once per component instance. Building one component per activity
 * therefore gives that activity its own presenter.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;
import com.eldetix.waterstationseller.mine.ui.model.IdcardBindModel;
import com.eldetix.waterstationseller.mine.ui.model.IdcardBindModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.IdcardBindModule;
import com.eldetix.waterstationseller.mine.ui.module.IdcardBindModule_ProvideIdcardBindModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.IdcardBindModule_ProvideIdcardBindViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.IdcardBindPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.IdcardBindPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires IdcardBindActivity's presenter, model and view within one component instance. Everything
 * else is fetched from the AppComponent given to the Builder.
 */
public final class DaggerIdcardBindComponent implements IdcardBindComponent {
  /**
   * Each of the seven AppComponent-backed providers here is a plain wrapper with no caching, so
   * every get() calls the matching AppComponent accessor again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by two factories: the model and the presenter both receive this same Application
   * provider.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<IdcardBindModel> idcardBindModelProvider;

  private Provider<IdcardBindContract.Model> provideIdcardBindModelProvider;

  private Provider<IdcardBindContract.View> provideIdcardBindViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IdcardBindPresenter> idcardBindPresenterProvider;

  /**
   * Kept after initialize() for injectIdcardBindActivity, which reads the AppManager from
   * AppComponent directly instead of through appManagerProvider.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerIdcardBindComponent(Builder builder) {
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
    this.idcardBindModelProvider = DoubleCheck.provider(IdcardBindModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's provide method is fed the cached model provider, and its own result is cached
    // again, so the presenter gets a single Model per component.
    this.provideIdcardBindModelProvider = DoubleCheck.provider(IdcardBindModule_ProvideIdcardBindModelFactory.create(builder.idcardBindModule, idcardBindModelProvider));
    // The view binding takes nothing but the module, and after its first get() the same view is
    // returned for the life of this component.
    this.provideIdcardBindViewProvider = DoubleCheck.provider(IdcardBindModule_ProvideIdcardBindViewFactory.create(builder.idcardBindModule));
    // These three are used only by the presenter factory, so they can follow the model chain as
    // long as they come before it.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is memoized too, so it is built on the first injection and shared by every
    // later one.
    this.idcardBindPresenterProvider = DoubleCheck.provider(IdcardBindPresenter_Factory.create(provideIdcardBindModelProvider, provideIdcardBindViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(IdcardBindActivity activity) {
    injectIdcardBindActivity(activity);
  }

  /**
   * The AppManager is read straight from the AppComponent, with the same null check as the
   * providers below.
   */
  private IdcardBindActivity injectIdcardBindActivity(IdcardBindActivity instance) {
    // The presenter is set before the AppManager, so if building the presenter throws, the
    // AppManager is never injected either.
    BaseActivity_MembersInjector.injectMPresenter(instance, idcardBindPresenterProvider.get());
    IdcardBindActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private IdcardBindModule idcardBindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and the module is checked first: a Builder given only an
     * AppComponent fails with an IllegalStateException naming IdcardBindModule.
     */
    public IdcardBindComponent build() {
      if (idcardBindModule == null) {
        throw new IllegalStateException(IdcardBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdcardBindComponent(this);
    }

    /**
     * A null is rejected here with a NullPointerException instead of waiting for build(), and
     * calling the setter again replaces the earlier value.
     */
    public Builder idcardBindModule(IdcardBindModule idcardBindModule) {
      this.idcardBindModule = Preconditions.checkNotNull(idcardBindModule);
      return this;
    }

    /**
     * Same contract as the module setter: null fails at once, and the last value set is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Runs on every get(): a null from AppComponent throws a NullPointerException with this
      // message instead of being passed on.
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

    /**
     * Passed only to the presenter factory, because the activity's own AppManager is read without
     * this wrapper.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
