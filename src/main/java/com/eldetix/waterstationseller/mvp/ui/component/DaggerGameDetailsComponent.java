/*
 * Wires a GameDetailsActivity to its presenter by building, from an AppComponent and a
 * GameDetailsModule, a chain of javax.inject providers. The Builder requires both inputs before
 * build() will create the component, whose constructor runs initialize once to link the providers
 * in dependency order. When inject runs, the presenter provider's get() pulls in the model, the
 * view and the services from the AppComponent, and the presenter is set on the activity. The
 * model, view and presenter are each cached per component instance.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.GameDetailsModel;
import com.eldetix.waterstationseller.mvp.ui.model.GameDetailsModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.GameDetailsModule;
import com.eldetix.waterstationseller.mvp.ui.module.GameDetailsModule_ProvideGameDetailsModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.GameDetailsModule_ProvideGameDetailsViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.GameDetailsPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.GameDetailsPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtainable only through builder() because the constructor is private; provider fields are
 * assigned once in initialize.
 */
public final class DaggerGameDetailsComponent implements GameDetailsComponent {
  /**
   * AppComponent-backed providers call back into the AppComponent on each get() and cache nothing
   * themselves.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Stores the first GameDetailsModel it builds and returns that object on later calls.
   */
  private Provider<GameDetailsModel> gameDetailsModelProvider;

  /**
   * The model as the contract type, taken from the module's factory and cached.
   */
  private Provider<GameDetailsContract.Model> provideGameDetailsModelProvider;

  /**
   * Depends only on the module; cached so the view instance stays the same within this component.
   */
  private Provider<GameDetailsContract.View> provideGameDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by inject; cached, so every injection through this component passes the same presenter.
   */
  private Provider<GameDetailsPresenter> gameDetailsPresenterProvider;

  private DaggerGameDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the AppComponent wrappers first, then the model,
   * then the module's model and view, and the presenter last with all six inputs ready. A factory
   * given a field not yet assigned would hold null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new com_eldetix_waterstationseller_di_service_CacheManager_CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new com_eldetix_waterstationseller_di_service_Gson_GsonProvider(builder.appComponent);
    this.applicationProvider = new com_eldetix_waterstationseller_di_service_Application_ApplicationProvider(builder.appComponent);
    // Only the model factory receives the service manager, cache manager and Gson providers.
    this.gameDetailsModelProvider = DoubleCheck.provider(GameDetailsModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    // Uses gameDetailsModelProvider from the line above; builder.gameDetailsModule cannot be null
    // here since build() checks it first.
    this.provideGameDetailsModelProvider = DoubleCheck.provider(GameDetailsModule_ProvideGameDetailsModelFactory.create(builder.gameDetailsModule, gameDetailsModelProvider));
    this.provideGameDetailsViewProvider = DoubleCheck.provider(GameDetailsModule_ProvideGameDetailsViewFactory.create(builder.gameDetailsModule));
    this.rxErrorHandlerProvider = new com_eldetix_waterstationseller_di_service_RxErrorHandler_RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new com_eldetix_waterstationseller_di_service_ImageLoader_ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new com_eldetix_waterstationseller_di_service_AppManager_AppManagerProvider(builder.appComponent);
    // applicationProvider is the same wrapper given to the model factory above.
    this.gameDetailsPresenterProvider = DoubleCheck.provider(GameDetailsPresenter_Factory.create(provideGameDetailsModelProvider, provideGameDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry point for injection; the activity is filled in place.
   */
  @Override
  public void inject(GameDetailsActivity activity) {
    injectGameDetailsActivity(activity);
  }

  /**
   * The first presenter get() builds the model and view too, so a null from an AppComponent method
   * surfaces here as a NullPointerException.
   */
  private GameDetailsActivity injectGameDetailsActivity(GameDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gameDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on a null argument via Preconditions.checkNotNull; build()
   * rejects any input left unset.
   */
  public static final class Builder {
    private GameDetailsModule gameDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder gameDetailsModule(GameDetailsModule gameDetailsModule) {
      this.gameDetailsModule = Preconditions.checkNotNull(gameDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check comes first; a builder given only the module throws IllegalStateException
     * with "common.AppComponent must be set".
     */
    public GameDetailsComponent build() {
      if (gameDetailsModule == null) {
        throw new IllegalStateException(GameDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameDetailsComponent(this);
    }
  }

  /**
   * Adapter turning one AppComponent method into a Provider; it holds the AppComponent, not the
   * result.
   */
  private static class com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_mvp_service_ServiceManager_ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Rejects a null result here rather than letting it reach the model factory.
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
