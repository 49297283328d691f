/*
 * Wires up the presenter a ScreenActivity needs and injects it. Builder takes a ScreenModule and
 * an AppComponent, build checks both and runs initialize once, and inject sets the activity's
 * presenter field. App-wide services reach the graph through small adapter providers that call the
 * AppComponent on every request. The model, the view and the presenter are wrapped in DoubleCheck,
 * so one component creates each at most once. Services feed ScreenModel, the module turns it into
 * the contract Model and supplies the View, and both go into ScreenPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;
import com.eldetix.waterstationseller.mvp.ui.model.ScreenModel;
import com.eldetix.waterstationseller.mvp.ui.model.ScreenModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.ScreenModule;
import com.eldetix.waterstationseller.mvp.ui.module.ScreenModule_ProvideScreenModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.ScreenModule_ProvideScreenViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.ScreenPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.ScreenPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerScreenComponent implements ScreenComponent {
  /**
   * Holds no value itself; this provider and the next three call the AppComponent each time get()
   * runs.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The first get() builds one ScreenModel from the four service providers, and later calls on
   * this component return that same object.
   */
  private Provider<ScreenModel> screenModelProvider;

  private Provider<ScreenContract.Model> provideScreenModelProvider;

  private Provider<ScreenContract.View> provideScreenViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so two activities injected through the same component share one ScreenPresenter.
   */
  private Provider<ScreenPresenter> screenPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both inputs for null.
   */
  private DaggerScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider is passed into a factory the moment it
   * is built. screenModelProvider must come before provideScreenModelProvider, and the model and
   * view providers must come before screenPresenterProvider, or a factory would receive a field
   * that is still null.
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
    // DoubleCheck only wraps the factory; no ScreenModel exists until something asks for one.
    this.screenModelProvider =
        DoubleCheck.provider(
            ScreenModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    this.provideScreenModelProvider =
        DoubleCheck.provider(
            ScreenModule_ProvideScreenModelFactory.create(
                builder.screenModule, screenModelProvider));
    this.provideScreenViewProvider =
        DoubleCheck.provider(ScreenModule_ProvideScreenViewFactory.create(builder.screenModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    // Assigned last because it reads the model, the view and four app-wide providers. Only the
    // model and view are cached; the rest are asked anew when the presenter is built.
    this.screenPresenterProvider =
        DoubleCheck.provider(
            ScreenPresenter_Factory.create(
                provideScreenModelProvider,
                provideScreenViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ScreenActivity activity) {
    injectScreenActivity(activity);
  }

  /**
   * Sets only the presenter, through the base activity's injector. The first call on a component
   * creates the presenter, and later calls reuse it.
   */
  private ScreenActivity injectScreenActivity(ScreenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, screenPresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException on a null argument. build throws IllegalStateException
   * naming whichever required input was never set, checking ScreenModule first.
   */
  public static final class Builder {
    private ScreenModule screenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every call yields a new component whose cached model, view and presenter are separate from
     * any other component's.
     */
    public ScreenComponent build() {
      if (screenModule == null) {
        throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenComponent(this);
    }

    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider; the classes below have the same shape and
   * differ only in the method they call.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on each get() and throws NullPointerException with this message when
     * the result is null, so a null service shows up at the moment it is requested.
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
   * Read when ScreenModel is built and again when ScreenPresenter is built, and each read calls
   * the AppComponent again.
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
   * Feeds only the presenter, like the rxErrorHandler and imageLoader providers.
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
