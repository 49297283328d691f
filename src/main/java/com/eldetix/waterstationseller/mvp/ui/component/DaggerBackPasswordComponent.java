/*
 * Assembles the object graph behind BackPasswordActivity and injects it with a presenter and a
 * CountDownUtils. Builder gathers the module and the AppComponent, and build() refuses to continue
 * unless both are set. initialize() then links providers so that AppComponent lookups build the
 * model, the module exposes it as the contract model and supplies the view, and the presenter
 * draws on all of them. Construction is deferred until inject() requests the presenter. From then
 * on the model, view and presenter are cached for the life of this component.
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
import com.eldetix.waterstationseller.mvp.ui.activity.BackPasswordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BackPasswordActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;
import com.eldetix.waterstationseller.mvp.ui.model.BackPasswordModel;
import com.eldetix.waterstationseller.mvp.ui.model.BackPasswordModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.BackPasswordModule;
import com.eldetix.waterstationseller.mvp.ui.module.BackPasswordModule_ProvideBackPasswordModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.BackPasswordModule_ProvideBackPasswordViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.BackPasswordPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.BackPasswordPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBackPasswordComponent implements BackPasswordComponent {
  /**
   * These seven AppComponent-backed providers, together with the rxErrorHandler, imageLoader and
   * appManager fields, hold no value themselves and defer each request to the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Held behind DoubleCheck, so the first request creates the BackPasswordModel and every later
   * one gets that instance.
   */
  private Provider<BackPasswordModel> backPasswordModelProvider;

  /**
   * What the presenter sees as its model. The module's provide method receives the cached
   * BackPasswordModel, so there is one per component.
   */
  private Provider<BackPasswordContract.Model> provideBackPasswordModelProvider;

  /**
   * The module supplies this view; DoubleCheck makes sure the module's provide method runs at most
   * once per component.
   */
  private Provider<BackPasswordContract.View> provideBackPasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: repeated inject() calls on one component share a single presenter.
   */
  private Provider<BackPasswordPresenter> backPasswordPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees the module and AppComponent fields
   * are non-null here.
   */
  private DaggerBackPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be set before the factories that take them. A factory stores whatever Provider it
   * is given, so reordering would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new com_eldetix_waterstationseller_common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_eldetix_waterstationseller_common_AppComponent_Application(builder.appComponent);

    // Built lazily from ServiceManager, CacheManager, Gson and Application. DoubleCheck caches the
    // result, so those four lookups happen once per component.
    this.backPasswordModelProvider =
        DoubleCheck.provider(
            BackPasswordModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideBackPasswordModelProvider =
        DoubleCheck.provider(
            BackPasswordModule_ProvideBackPasswordModelFactory.create(
                builder.backPasswordModule, backPasswordModelProvider));

    // Only the module is needed, but the presenter factory further down captures this field, so it
    // has to be assigned first.
    this.provideBackPasswordViewProvider =
        DoubleCheck.provider(
            BackPasswordModule_ProvideBackPasswordViewFactory.create(builder.backPasswordModule));

    // Left unmemoized; each presenter construction asks the AppComponent directly for the error
    // handler, image loader and app manager.
    this.rxErrorHandlerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_eldetix_waterstationseller_common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_appManager(builder.appComponent);

    // The same ApplicationProvider goes to both the model and the presenter factories, and each of
    // them triggers its own Application() call.
    this.backPasswordPresenterProvider =
        DoubleCheck.provider(
            BackPasswordPresenter_Factory.create(
                provideBackPasswordModelProvider,
                provideBackPasswordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to the private helper; the returned activity is not used.
   */
  @Override
  public void inject(BackPasswordActivity activity) {
    injectBackPasswordActivity(activity);
  }

  /**
   * Injects the presenter through the base-activity injector, then a new CountDownUtils. With one
   * component and two activities, both get the same presenter but different CountDownUtils
   * objects.
   */
  private BackPasswordActivity injectBackPasswordActivity(BackPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, backPasswordPresenterProvider.get());
    BackPasswordActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Nulls are rejected immediately by the setters,
   * and missing values are rejected by build() with IllegalStateException.
   */
  public static final class Builder {
    private BackPasswordModule backPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so a builder missing both reports the module
     * first.
     */
    public BackPasswordComponent build() {
      if (backPasswordModule == null) {
        throw new IllegalStateException(BackPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBackPasswordComponent(this);
    }

    /**
     * Setting it again overwrites the previous module; the value current at build() is the one
     * used.
     */
    public Builder backPasswordModule(BackPasswordModule backPasswordModule) {
      this.backPasswordModule = Preconditions.checkNotNull(backPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager(). If that call returns null, a NullPointerException carrying
   * the message below is thrown.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps imageLoader(), which only the presenter factory requests.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps rxErrorHandler(), which is also requested only by the presenter factory.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, and it calls Application() anew on every request.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory reads it, so Gson is fetched once per component thanks to the cached
   * model.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps cacheManager(), needed just when the model is first created.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_cacheManager
      implements Provider<CacheManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps serviceManager(). Its sole consumer is the memoized model factory, so it is called once
   * per component.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
