/*
 * Wires a BindingPhoneActivity to its presenter and helpers by turning an AppComponent and a
 * BindingPhoneModule into a chain of javax.inject providers. The Builder collects both inputs and
 * refuses to build without them. The constructor then runs initialize once, which links each
 * provider to the ones it depends on. On inject, asking the presenter provider for its value pulls
 * the model, the view and the app-wide services through that chain, and the activity also receives
 * fresh EquipmentUtils and CountDownUtils objects. The model, view and presenter are each cached,
 * so one component hands out one presenter however often inject runs.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;
import com.eldetix.waterstationseller.mvp.ui.model.BindingPhoneModel;
import com.eldetix.waterstationseller.mvp.ui.model.BindingPhoneModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.BindingPhoneModule;
import com.eldetix.waterstationseller.mvp.ui.module.BindingPhoneModule_ProvideBindingPhoneModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.BindingPhoneModule_ProvideBindingPhoneViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.BindingPhonePresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.BindingPhonePresenter_Factory;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only reachable through builder(), since the constructor is private; every provider field below
 * is assigned in initialize and is not reassigned afterwards.
 */
public final class DaggerBindingPhoneComponent implements BindingPhoneComponent {
  /**
   * The AppComponent-backed providers are thin wrappers that ask the AppComponent again on every
   * get(), so whether these objects are shared depends on how the AppComponent supplies them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the first BindingPhoneModel it builds, so the module's model provider below always
   * receives the same instance from this component.
   */
  private Provider<BindingPhoneModel> bindingPhoneModelProvider;

  /**
   * Exposes the model as the contract type the presenter factory takes, through the module's
   * factory; also cached.
   */
  private Provider<BindingPhoneContract.Model> provideBindingPhoneModelProvider;

  /**
   * The view comes only from the module, with no AppComponent input; cached so repeated lookups
   * return the same view.
   */
  private Provider<BindingPhoneContract.View> provideBindingPhoneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the chain and the only provider that inject reads directly; cached, so a second inject
   * call on the same component passes the same presenter.
   */
  private Provider<BindingPhonePresenter> bindingPhonePresenterProvider;

  private DaggerBindingPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must exist before it can be handed to a factory. The four
   * AppComponent wrappers come first, then the model, then the module's model and view, and the
   * presenter last once all six of its inputs are assigned. Moving the presenter line up would
   * pass its factory null fields.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new com_eldetix_waterstationseller_di_service_CacheManager_CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new com_eldetix_waterstationseller_di_service_Gson_GsonProvider(builder.appComponent);
    this.applicationProvider = new com_eldetix_waterstationseller_di_service_Application_ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider wraps the factory so its first get() builds the model and later calls
    // return that stored object.
    this.bindingPhoneModelProvider = DoubleCheck.provider(BindingPhoneModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    // Depends on bindingPhoneModelProvider being assigned just above; builder.bindingPhoneModule
    // is non-null here because build() checks it before the constructor runs.
    this.provideBindingPhoneModelProvider = DoubleCheck.provider(BindingPhoneModule_ProvideBindingPhoneModelFactory.create(builder.bindingPhoneModule, bindingPhoneModelProvider));
    this.provideBindingPhoneViewProvider = DoubleCheck.provider(BindingPhoneModule_ProvideBindingPhoneViewFactory.create(builder.bindingPhoneModule));
    this.rxErrorHandlerProvider = new com_eldetix_waterstationseller_di_service_RxErrorHandler_RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new com_eldetix_waterstationseller_di_service_ImageLoader_ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new com_eldetix_waterstationseller_di_service_AppManager_AppManagerProvider(builder.appComponent);
    // applicationProvider is shared: the same wrapper feeds both the model factory and this
    // presenter factory.
    this.bindingPhonePresenterProvider = DoubleCheck.provider(BindingPhonePresenter_Factory.create(provideBindingPhoneModelProvider, provideBindingPhoneViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The public entry point besides builder(); the activity passed in is filled in place.
   */
  @Override
  public void inject(BindingPhoneActivity activity) {
    injectBindingPhoneActivity(activity);
  }

  /**
   * The first presenter get() here is what builds the model and view behind it, so any failure
   * from the AppComponent surfaces during injection.
   */
  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindingPhonePresenterProvider.get());
    // EquipmentUtils and CountDownUtils are created with new on every call, so unlike the
    // presenter they are never shared between injections.
    BindingPhoneActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    BindingPhoneActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  /**
   * Both setters fail fast on null with a NullPointerException from Preconditions.checkNotNull,
   * while build() catches any input that was never set.
   */
  public static final class Builder {
    private BindingPhoneModule bindingPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindingPhoneModule(BindingPhoneModule bindingPhoneModule) {
      this.bindingPhoneModule = Preconditions.checkNotNull(bindingPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The checks run in this order, so a builder missing both inputs reports the module first;
     * setting only the module and calling build() throws IllegalStateException with the message
     * "common.AppComponent must be set".
     */
    public BindingPhoneComponent build() {
      if (bindingPhoneModule == null) {
        throw new IllegalStateException(BindingPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingPhoneComponent(this);
    }
  }

  /**
   * Adapter that lets one AppComponent method act as a Provider; it keeps no copy of the result.
   */
  private static class com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException here, at the moment of use,
      // instead of being passed on to the model factory.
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
   * Supplies the Application to both the model factory and the presenter factory.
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
   * Last of the AppComponent adapters; like the RxErrorHandler and ImageLoader ones, it is passed
   * only to the presenter factory.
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
