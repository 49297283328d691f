/*
 * Wires up the dependencies that give a PublicNumberActivity its PublicNumberPresenter. Callers
 * set a PublicNumberModule and an AppComponent on the Builder and call build(), which fails fast
 * if either is missing. The constructor calls initialize, which links adapter providers over the
 * AppComponent to factories for the model, view and presenter. Those three factories are wrapped
 * in DoubleCheck, so within one component each object is created once and then reused. inject()
 * finally assigns the memoised presenter to the activity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.PublicNumberActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;
import com.eldetix.waterstationseller.mvp.ui.model.PublicNumberModel;
import com.eldetix.waterstationseller.mvp.ui.model.PublicNumberModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.PublicNumberModule;
import com.eldetix.waterstationseller.mvp.ui.module.PublicNumberModule_ProvidePublicNumberModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.PublicNumberModule_ProvidePublicNumberViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.PublicNumberPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.PublicNumberPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPublicNumberComponent implements PublicNumberComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One Application provider is passed to both the model and the presenter factories, so they
   * share one source for the Application.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * This holds the concrete model type; the module's provide-model factory reads it and re-exposes
   * it as PublicNumberContract.Model.
   */
  private Provider<PublicNumberModel> publicNumberModelProvider;

  private Provider<PublicNumberContract.Model> providePublicNumberModelProvider;

  private Provider<PublicNumberContract.View> providePublicNumberViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PublicNumberPresenter> publicNumberPresenterProvider;

  /**
   * This constructor is private, so the Builder is the only way in, and its checks guarantee
   * non-null inputs to initialize.
   */
  private DaggerPublicNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any factory that receives it, since factories keep the
   * reference they are passed; no dependency is created until a get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model takes the service manager, cache manager, Gson and Application providers;
    // DoubleCheck keeps the first instance it builds.
    this.publicNumberModelProvider =
        DoubleCheck.provider(
            PublicNumberModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module method receives the memoised concrete model, so the contract-typed provider
    // yields that same model object.
    this.providePublicNumberModelProvider =
        DoubleCheck.provider(
            PublicNumberModule_ProvidePublicNumberModelFactory.create(
                builder.publicNumberModule, publicNumberModelProvider));
    this.providePublicNumberViewProvider =
        DoubleCheck.provider(
            PublicNumberModule_ProvidePublicNumberViewFactory.create(builder.publicNumberModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter factory gets its inputs in the order model, view, error handler, Application,
    // image loader, app manager; the model and view arrive through the module providers.
    this.publicNumberPresenterProvider =
        DoubleCheck.provider(
            PublicNumberPresenter_Factory.create(
                providePublicNumberModelProvider,
                providePublicNumberViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter provider is memoised, so injecting several activities from this component gives
   * them one shared presenter.
   */
  @Override
  public void inject(PublicNumberActivity activity) {
    injectPublicNumberActivity(activity);
  }

  /**
   * The mPresenter field is filled through BaseActivity_MembersInjector. The first get() here
   * triggers creation of the whole chain from the AppComponent down to the presenter.
   */
  private PublicNumberActivity injectPublicNumberActivity(PublicNumberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, publicNumberPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); setters return the Builder so calls can be chained, and
   * null is rejected at the setter.
   */
  public static final class Builder {
    private PublicNumberModule publicNumberModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both inputs missing, the module check runs first, so the exception message names
     * PublicNumberModule.
     */
    public PublicNumberComponent build() {
      if (publicNumberModule == null) {
        throw new IllegalStateException(
            PublicNumberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicNumberComponent(this);
    }

    public Builder publicNumberModule(PublicNumberModule publicNumberModule) {
      this.publicNumberModule = Preconditions.checkNotNull(publicNumberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters like this one forward each get() to the matching AppComponent accessor without
   * storing the result.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null accessor result stops here with a NullPointerException carrying the message shown,
      // rather than reaching a consumer.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class common_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * The model factory is the only user of this adapter in this component.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
