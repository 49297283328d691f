/*
 * Wires the first blacklist fragment's presenter and injects it into BlackListOneFragment. A
 * Builder requires a BlackListOneModule and an AppComponent, and initialize() connects
 * AppComponent adapter providers to the model factory, the module's model and view providers, and
 * finally the presenter factory. Control runs from inject() through the cached presenter provider,
 * which builds its dependencies on demand, so no service is fetched from the AppComponent before
 * the first injection. The presenter and its model and view are then reused for as long as this
 * component instance lives.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;
import com.eldetix.waterstationseller.mine.ui.fragment.BlackListOneFragment;
import com.eldetix.waterstationseller.mine.ui.model.BlackListOneModel;
import com.eldetix.waterstationseller.mine.ui.model.BlackListOneModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BlackListOneModule;
import com.eldetix.waterstationseller.mine.ui.module.BlackListOneModule_ProvideBlackListOneModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BlackListOneModule_ProvideBlackListOneViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListOnePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListOnePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment counterpart of the activity components: the presenter is set through
 * BaseFragment_MembersInjector rather than the activity injector.
 */
public final class DaggerBlackListOneComponent implements BlackListOneComponent {
  /**
   * Providers that read from the AppComponent hold no value themselves, so every get() reaches the
   * AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Caches the BlackListOneModel after its first creation within this component.
   */
  private Provider<BlackListOneModel> blackListOneModelProvider;

  private Provider<BlackListOneContract.Model> provideBlackListOneModelProvider;

  private Provider<BlackListOneContract.View> provideBlackListOneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlackListOnePresenter> blackListOnePresenterProvider;

  /**
   * Only build() calls this, after checking that both module and AppComponent are set.
   */
  private DaggerBlackListOneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order, because each create() takes the current field values.
   * Reordering would hand factories null providers.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model needs the service, cache, Gson and Application providers and is constructed once,
    // on its first request.
    this.blackListOneModelProvider =
        DoubleCheck.provider(
            BlackListOneModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The contract model is produced by the module from the cached model and cached again, so the
    // presenter always sees the same one.
    this.provideBlackListOneModelProvider =
        DoubleCheck.provider(
            BlackListOneModule_ProvideBlackListOneModelFactory.create(
                builder.blackListOneModule, blackListOneModelProvider));
    // The module alone supplies the view, which is cached after first use.
    this.provideBlackListOneViewProvider =
        DoubleCheck.provider(
            BlackListOneModule_ProvideBlackListOneViewFactory.create(builder.blackListOneModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Being cached, one presenter serves every fragment injected through the same component.
    this.blackListOnePresenterProvider =
        DoubleCheck.provider(
            BlackListOnePresenter_Factory.create(
                provideBlackListOneModelProvider,
                provideBlackListOneViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BlackListOneFragment fragment) {
    // The component must already be built. Each new component yields a new presenter.
    injectBlackListOneFragment(fragment);
  }

  private BlackListOneFragment injectBlackListOneFragment(BlackListOneFragment instance) {
    // This get() creates the presenter chain on its first call, so any null-returning AppComponent
    // method fails here with NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, blackListOnePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build(); either may be called again to replace its value.
   */
  public static final class Builder {
    private BlackListOneModule blackListOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the module first if both inputs are missing, using IllegalStateException with the
     * type's canonical name.
     */
    public BlackListOneComponent build() {
      if (blackListOneModule == null) {
        throw new IllegalStateException(
            BlackListOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListOneComponent(this);
    }

    /**
     * Refuses null right away with NullPointerException, so build() never sees an explicit null.
     */
    public Builder blackListOneModule(BlackListOneModule blackListOneModule) {
      this.blackListOneModule = Preconditions.checkNotNull(blackListOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards to one AppComponent method per get() and does not store the result.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from serviceManager() becomes a NullPointerException with this message rather than
      // reaching the model.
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
   * This adapter serves both the model factory and the presenter factory.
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
   * The error handler, image loader and app manager adapters are consumed only by the presenter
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
   * Returns the AppComponent's AppManager, throwing NullPointerException on a null result.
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
