/*
 * Wires up everything a RegisterActivity needs and injects it. Builder takes a RegisterModule and
 * an AppComponent, build checks both and runs initialize once, and inject then puts a presenter
 * and two helper objects into the activity. App-wide services come from the AppComponent through
 * small adapter providers that ask it again on each request. The model, the view and the presenter
 * are wrapped in DoubleCheck, so one component creates each of them at most once. Services flow
 * into RegisterModel, through the module into the contract Model and View, and from both into
 * RegisterPresenter.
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
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.ui.model.RegisterModel;
import com.eldetix.waterstationseller.mvp.ui.model.RegisterModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.RegisterModule;
import com.eldetix.waterstationseller.mvp.ui.module.RegisterModule_ProvideRegisterModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.RegisterModule_ProvideRegisterViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.RegisterPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.RegisterPresenter_Factory;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Like the cacheManager, gson and Application providers below, it holds no value of its own and
   * calls the AppComponent on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached: the first get() builds a RegisterModel from the four service providers, and every
   * later get() on this component returns that same object.
   */
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also cached, so every activity injected through one component receives the same
   * RegisterPresenter.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Private so that only Builder.build can create a component, after its null checks; the
   * providers are wired here once and never reassigned.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is passed into a factory call as soon as it is built. A
   * provider must be assigned above its first use: registerModelProvider before
   * provideRegisterModelProvider, and both model and view before registerPresenterProvider. Moving
   * a line down would hand a factory a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider =
        new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider =
        new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider =
        new common_AppComponent_Application(builder.appComponent);
    // Nothing is constructed yet; DoubleCheck waits until the first get() to create the
    // RegisterModel.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(
                builder.registerModule, registerModelProvider));
    // The view depends only on the module instance given to the builder.
    this.provideRegisterViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                provideRegisterModelProvider,
                provideRegisterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * The presenter is set first, through the base activity's injector, and then the two helpers.
   * Unlike the presenter, CountDownUtils and EquipmentUtils are created anew on each call, so
   * injecting the same activity twice gives it the same presenter but two fresh helpers.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    RegisterActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    RegisterActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException, and build rejects an input that
   * was never set with IllegalStateException naming the missing type.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each call makes a separate component with its own cached model, view and presenter.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider; the classes below have the same shape and differ
   * only in the method they call.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Nothing is cached here: each get() calls the AppComponent again and throws
     * NullPointerException with this message if it returns null, so a null service fails when the
     * dependency is requested.
     */
    @Override
    public ServiceManager get() {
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

  /**
   * Both RegisterModel and RegisterPresenter draw on this provider, and each draw asks the
   * AppComponent separately.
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

  /**
   * Used only by the presenter, as are the rxErrorHandler and imageLoader providers above.
   */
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
