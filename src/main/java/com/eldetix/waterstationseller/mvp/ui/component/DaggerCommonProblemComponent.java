/*
 * Wires a CommonProblemActivity to its presenter by turning an AppComponent and a
 * CommonProblemModule into a chain of javax.inject providers. The Builder gathers both inputs and
 * refuses to build if either is missing. The constructor then calls initialize once to link each
 * provider to those it depends on. On inject, the presenter provider's get() pulls the model, the
 * view and the app-wide services through the chain, and the result is set on the activity as its
 * presenter. Model, view and presenter are cached per component, so repeated injections from one
 * component share them.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.CommonProblemActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;
import com.eldetix.waterstationseller.mvp.ui.model.CommonProblemModel;
import com.eldetix.waterstationseller.mvp.ui.model.CommonProblemModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule;
import com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule_ProvideCommonProblemModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule_ProvideCommonProblemViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.CommonProblemPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.CommonProblemPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only through builder(), as the constructor is private; the provider fields are set once
 * in initialize and not changed afterwards.
 */
public final class DaggerCommonProblemComponent implements CommonProblemComponent {
  /**
   * Providers backed by the AppComponent re-query it on every get(); they add no caching of their
   * own.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the first CommonProblemModel built and returns it on every later get().
   */
  private Provider<CommonProblemModel> commonProblemModelProvider;

  /**
   * The model as the contract type, obtained through the module's factory; cached like the plain
   * model.
   */
  private Provider<CommonProblemContract.Model> provideCommonProblemModelProvider;

  /**
   * Built only from the module; cached so the presenter and any later lookup see the same view.
   */
  private Provider<CommonProblemContract.View> provideCommonProblemViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The provider inject reads; because it is cached, injecting twice with the same component gives
   * the same presenter.
   */
  private Provider<CommonProblemPresenter> commonProblemPresenterProvider;

  private DaggerCommonProblemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, so the AppComponent wrappers
   * come first, the model next, the module's model and view after it, and the presenter last once
   * its six inputs exist. Reordering would hand a factory a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new com_eldetix_waterstationseller_di_service_CacheManager_CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new com_eldetix_waterstationseller_di_service_Gson_GsonProvider(builder.appComponent);
    this.applicationProvider = new com_eldetix_waterstationseller_di_service_Application_ApplicationProvider(builder.appComponent);
    // The service manager, cache manager and Gson providers are passed only here, to the model
    // factory, not to the presenter factory.
    this.commonProblemModelProvider = DoubleCheck.provider(CommonProblemModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    // Relies on commonProblemModelProvider from the line above; builder.commonProblemModule is
    // non-null because build() checked it.
    this.provideCommonProblemModelProvider = DoubleCheck.provider(CommonProblemModule_ProvideCommonProblemModelFactory.create(builder.commonProblemModule, commonProblemModelProvider));
    this.provideCommonProblemViewProvider = DoubleCheck.provider(CommonProblemModule_ProvideCommonProblemViewFactory.create(builder.commonProblemModule));
    this.rxErrorHandlerProvider = new com_eldetix_waterstationseller_di_service_RxErrorHandler_RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new com_eldetix_waterstationseller_di_service_ImageLoader_ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new com_eldetix_waterstationseller_di_service_AppManager_AppManagerProvider(builder.appComponent);
    // applicationProvider is the same wrapper passed to the model factory, so both receive
    // whatever the AppComponent's Application() returns.
    this.commonProblemPresenterProvider = DoubleCheck.provider(CommonProblemPresenter_Factory.create(provideCommonProblemModelProvider, provideCommonProblemViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry point for injection; fills the activity in place.
   */
  @Override
  public void inject(CommonProblemActivity activity) {
    injectCommonProblemActivity(activity);
  }

  /**
   * Sets only the presenter; the first get() here builds the model and view, so an AppComponent
   * method returning null fails during injection.
   */
  private CommonProblemActivity injectCommonProblemActivity(CommonProblemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commonProblemPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException from Preconditions.checkNotNull;
   * build() catches inputs that were never set.
   */
  public static final class Builder {
    private CommonProblemModule commonProblemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commonProblemModule(CommonProblemModule commonProblemModule) {
      this.commonProblemModule = Preconditions.checkNotNull(commonProblemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent; setting only the AppComponent and calling
     * build() throws IllegalStateException with
     * "com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule must be set".
     */
    public CommonProblemComponent build() {
      if (commonProblemModule == null) {
        throw new IllegalStateException(CommonProblemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonProblemComponent(this);
    }
  }

  /**
   * Adapter from one AppComponent method to a Provider; stores only the AppComponent, never the
   * returned object.
   */
  private static class com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null result into a NullPointerException at the point of use instead of passing it
      // on to a factory.
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eldetix_waterstationseller_di_service_CacheManager_CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_CacheManager_CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eldetix_waterstationseller_di_service_Gson_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_Gson_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory.
   */
  private static class com_eldetix_waterstationseller_di_service_Application_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_Application_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eldetix_waterstationseller_di_service_RxErrorHandler_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_RxErrorHandler_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eldetix_waterstationseller_di_service_ImageLoader_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_ImageLoader_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, as are the RxErrorHandler and ImageLoader adapters.
   */
  private static class com_eldetix_waterstationseller_di_service_AppManager_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_di_service_AppManager_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
