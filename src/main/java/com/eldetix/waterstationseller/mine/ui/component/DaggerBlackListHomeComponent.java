/*
 * Assembles the blacklist home screen's dependencies and injects its presenter into
 * BlackListHomeActivity. Builder.build() insists on a BlackListHomeModule and an AppComponent,
 * then initialize() chains providers. Adapters read services from the AppComponent,
 * BlackListHomeModel_Factory builds the model from four of them, and the module turns that model
 * and itself into the contract model and view for the presenter. The presenter and everything it
 * needs are made lazily on the first inject() and then reused by that component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.BlackListHomeActivity;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListHomeModel;
import com.eldetix.waterstationseller.mine.ui.model.BlackListHomeModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BlackListHomeModule;
import com.eldetix.waterstationseller.mine.ui.module.BlackListHomeModule_ProvideBlackListHomeModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BlackListHomeModule_ProvideBlackListHomeViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListHomePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListHomePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 黑名单首页页面
 */

public final class DaggerBlackListHomeComponent implements BlackListHomeComponent {
  /**
   * The AppComponent adapters are plain pass-throughs with no caching; only the fields wrapped by
   * DoubleCheck keep an instance.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Keeps a single BlackListHomeModel per component once it has been created.
   */
  private Provider<BlackListHomeModel> blackListHomeModelProvider;

  private Provider<BlackListHomeContract.Model> provideBlackListHomeModelProvider;

  private Provider<BlackListHomeContract.View> provideBlackListHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlackListHomePresenter> blackListHomePresenterProvider;

  /**
   * Private so that instances exist only after Builder.build() has confirmed both inputs are
   * present.
   */
  private DaggerBlackListHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order, because each create() captures the provider fields
   * as they stand. Placing the presenter before the rxErrorHandler, imageLoader or appManager
   * lines would capture nulls.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model receives the service, cache, Gson and Application providers and is built once, on
    // first request.
    this.blackListHomeModelProvider =
        DoubleCheck.provider(
            BlackListHomeModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's model provider takes the cached model, so repeated requests for the contract
    // model return one object.
    this.provideBlackListHomeModelProvider =
        DoubleCheck.provider(
            BlackListHomeModule_ProvideBlackListHomeModelFactory.create(
                builder.blackListHomeModule, blackListHomeModelProvider));
    // The view is produced by the module with no other inputs and is cached like the model.
    this.provideBlackListHomeViewProvider =
        DoubleCheck.provider(
            BlackListHomeModule_ProvideBlackListHomeViewFactory.create(
                builder.blackListHomeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is cached in this component, so injecting another activity through the same
    // instance reuses it.
    this.blackListHomePresenterProvider =
        DoubleCheck.provider(
            BlackListHomePresenter_Factory.create(
                provideBlackListHomeModelProvider,
                provideBlackListHomeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BlackListHomeActivity activity) {
    // Call with a built component. A fresh component gives a fresh presenter, while reusing one
    // shares it.
    injectBlackListHomeActivity(activity);
  }

  private BlackListHomeActivity injectBlackListHomeActivity(BlackListHomeActivity instance) {
    // Resolving the presenter here is the first point at which AppComponent methods run, so their
    // null-check failures appear during injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, blackListHomePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. A setter may be called more than once; the last value wins.
   */
  public static final class Builder {
    private BlackListHomeModule blackListHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class, checking the module before the
     * AppComponent.
     */
    public BlackListHomeComponent build() {
      if (blackListHomeModule == null) {
        throw new IllegalStateException(
            BlackListHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListHomeComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, which keeps null out of the module
     * factories.
     */
    public Builder blackListHomeModule(BlackListHomeModule blackListHomeModule) {
      this.blackListHomeModule = Preconditions.checkNotNull(blackListHomeModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null AppComponent is refused at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent reference and calls through to it on every get().
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null serviceManager() result into a NullPointerException carrying this message.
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
   * Its one instance is used by both the model factory and the presenter factory.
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
   * The error handler, image loader and app manager adapters are passed only to the presenter
   * factory.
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
   * Supplies the AppManager from the AppComponent, throwing NullPointerException if that method
   * yields null.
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
