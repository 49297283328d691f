/*
 * Builds the dependency graph that gives NumOwnerCollectionActivity its presenter. A Builder takes
 * a NumOwnerCollectionModule and an AppComponent and will not build until both are present.
 * initialize then connects the providers: AppComponent services arrive through non-caching adapter
 * classes, and the model, contract model, view and presenter are held in DoubleCheck providers. As
 * a result, each of those four is created lazily and only once per component. inject hands the
 * activity the presenter assembled from these parts.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerCollectionModel;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerCollectionModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerCollectionModule;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerCollectionModule_ProvideNumOwnerCollectionModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerCollectionModule_ProvideNumOwnerCollectionViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerCollectionPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerCollectionPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNumOwnerCollectionComponent implements NumOwnerCollectionComponent {
  /**
   * Concrete model made from the service manager, cache manager, Gson and Application. It is
   * cached, and the module's contract-model provider wraps it.
   */
  private Provider<NumOwnerCollectionModel> numOwnerCollectionModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory. The adapter behind it looks up
   * Application() anew on each call.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Contract-typed model produced by the module from numOwnerCollectionModelProvider. This is what
   * the presenter receives.
   */
  private Provider<NumOwnerCollectionContract.Model> provideNumOwnerCollectionModelProvider;

  /**
   * View obtained from the module. DoubleCheck ensures the presenter gets one consistent view
   * object for this component.
   */
  private Provider<NumOwnerCollectionContract.View> provideNumOwnerCollectionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NumOwnerCollectionPresenter> numOwnerCollectionPresenterProvider;

  /**
   * Reachable only through Builder.build(), so builder.appComponent and the module are known to be
   * non-null when initialize runs.
   */
  private DaggerNumOwnerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Wrapping in DoubleCheck makes the model a lazy single instance for this component, created
    // on the first request and reused afterwards.
    this.numOwnerCollectionModelProvider =
        DoubleCheck.provider(
            NumOwnerCollectionModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideNumOwnerCollectionModelProvider =
        DoubleCheck.provider(
            NumOwnerCollectionModule_ProvideNumOwnerCollectionModelFactory.create(
                builder.numOwnerCollectionModule, numOwnerCollectionModelProvider));
    this.provideNumOwnerCollectionViewProvider =
        DoubleCheck.provider(
            NumOwnerCollectionModule_ProvideNumOwnerCollectionViewFactory.create(
                builder.numOwnerCollectionModule));
    // Dependencies used only by the presenter, placed just before the presenter factory that takes
    // them.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter receives the cached contract model and view plus four AppComponent services,
    // in the order its factory expects.
    this.numOwnerCollectionPresenterProvider =
        DoubleCheck.provider(
            NumOwnerCollectionPresenter_Factory.create(
                provideNumOwnerCollectionModelProvider,
                provideNumOwnerCollectionViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling this again with another activity reuses the cached presenter rather than creating a
   * new one.
   */
  @Override
  public void inject(NumOwnerCollectionActivity activity) {
    injectNumOwnerCollectionActivity(activity);
  }

  private NumOwnerCollectionActivity injectNumOwnerCollectionActivity(
      NumOwnerCollectionActivity instance) {
    // The first get() here creates the presenter, and each later call returns the same object,
    // which is stored in the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, numOwnerCollectionPresenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs. A null argument to either setter fails at once with
   * NullPointerException rather than at build time.
   */
  public static final class Builder {
    private NumOwnerCollectionModule numOwnerCollectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder numOwnerCollectionModule(NumOwnerCollectionModule numOwnerCollectionModule) {
      this.numOwnerCollectionModule = Preconditions.checkNotNull(numOwnerCollectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first. If neither input was set, the IllegalStateException names
     * NumOwnerCollectionModule, and only once that is supplied does the AppComponent check run.
     */
    public NumOwnerCollectionComponent build() {
      if (numOwnerCollectionModule == null) {
        throw new IllegalStateException(
            NumOwnerCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNumOwnerCollectionComponent(this);
    }
  }

  /**
   * Turns the AppComponent's serviceManager() accessor into a Provider. There is no caching, and a
   * null return throws NullPointerException with the given message.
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

  /**
   * Adapter for cacheManager(). It is needed only when the model is first built, which is when a
   * null would be detected.
   */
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
   * Adapter for gson(). It is called again on every get() because nothing is stored here.
   */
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
   * Adapter for Application(). It is shared by the model and the presenter, and each caller
   * triggers a fresh accessor call.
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
   * Adapter for rxErrorHandler(). It is read solely by the presenter factory.
   */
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

  /**
   * Adapter for imageLoader(). A null from the AppComponent surfaces only when the presenter is
   * first created.
   */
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
   * Adapter for appManager(). It is the final AppComponent dependency of the presenter and has no
   * caching of its own.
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
