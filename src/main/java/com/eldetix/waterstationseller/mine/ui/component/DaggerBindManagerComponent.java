/*
 * Builds the object graph for the bind-manager screen and injects it into BindManagerActivity. The
 * Builder gathers a BindManagerModule and an AppComponent, and build() checks both before
 * initialize() links the providers. The adapter classes at the bottom pull shared services from
 * the AppComponent, the factories combine them into the model, and the module supplies the
 * contract model and the view. All of these feed the presenter factory. Nothing is created until
 * inject() asks for the presenter; from then on the model, contract model, view and presenter are
 * cached for the life of this component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mine.ui.activity.BindManagerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BindManagerActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;
import com.eldetix.waterstationseller.mine.ui.model.BindManagerModel;
import com.eldetix.waterstationseller.mine.ui.model.BindManagerModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BindManagerModule;
import com.eldetix.waterstationseller.mine.ui.module.BindManagerModule_ProvideBindManagerModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BindManagerModule_ProvideBindManagerViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BindManagerPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BindManagerPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 绑定管理人
 */

public final class DaggerBindManagerComponent implements BindManagerComponent {
  /**
   * The AppComponent-backed providers cache nothing, so each get() calls the matching AppComponent
   * method again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds one BindManagerModel per component after its first request.
   */
  private Provider<BindManagerModel> bindManagerModelProvider;

  private Provider<BindManagerContract.Model> provideBindManagerModelProvider;

  private Provider<BindManagerContract.View> provideBindManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindManagerPresenter> bindManagerPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after it has rejected a missing module or
   * AppComponent, so initialize() reads both without checking them.
   */
  private DaggerBindManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: create() receives each field's current value, so every provider must be
   * assigned before any factory that takes it. Moving the presenter block above the adapters would
   * pass it null providers.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // object, with locking in case two first calls race.
    this.bindManagerModelProvider =
        DoubleCheck.provider(
            BindManagerModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideBindManagerModelProvider =
        DoubleCheck.provider(
            BindManagerModule_ProvideBindManagerModelFactory.create(
                builder.bindManagerModule, bindManagerModelProvider));
    // The view depends on the module alone and is cached once requested, like the model.
    this.provideBindManagerViewProvider =
        DoubleCheck.provider(
            BindManagerModule_ProvideBindManagerViewFactory.create(builder.bindManagerModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter factory is also wrapped in DoubleCheck, so several activities injected through
    // one component share a single presenter.
    this.bindManagerPresenterProvider =
        DoubleCheck.provider(
            BindManagerPresenter_Factory.create(
                provideBindManagerModelProvider,
                provideBindManagerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BindManagerActivity activity) {
    injectBindManagerActivity(activity);
  }

  private BindManagerActivity injectBindManagerActivity(BindManagerActivity instance) {
    // This first get() triggers the whole chain: presenter, contract model, BindManagerModel and
    // the AppComponent calls. A null service therefore shows up here as a NullPointerException,
    // not at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindManagerPresenterProvider.get());
    // A new CountDownUtils is made on every injection and is not cached, so each activity gets its
    // own.
    BindManagerActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  /**
   * Both setters must run before build(). Their order is free, and calling one again replaces the
   * earlier value.
   */
  public static final class Builder {
    private BindManagerModule bindManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so a builder missing both reports the module.
     */
    public BindManagerComponent build() {
      if (bindManagerModule == null) {
        throw new IllegalStateException(
            BindManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindManagerComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build() can only meet a field
     * that was never set.
     */
    public Builder bindManagerModule(BindManagerModule bindManagerModule) {
      this.bindManagerModule = Preconditions.checkNotNull(bindManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent method to a Provider. The AppComponent reference is fixed at
   * construction, and each get() asks it afresh.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from serviceManager() throws NullPointerException with this message instead of
      // reaching the model factory.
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

  /**
   * This one adapter instance feeds both the model factory and the presenter factory.
   */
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

  /**
   * This and the next two adapters go only to the presenter factory, and each applies the same
   * null check.
   */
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
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's AppManager, or throws NullPointerException if it is null.
   */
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
