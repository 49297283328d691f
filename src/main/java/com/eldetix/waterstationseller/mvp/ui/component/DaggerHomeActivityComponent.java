/*
 * Builds and injects the presenter for HomeActivityActivity. A Builder collects a
 * HomeActivityModule and the parent AppComponent, and initialize turns them into a chain of
 * providers. App-wide services are read from the AppComponent through small adapter classes, while
 * the model, contract model, view and presenter providers are wrapped by DoubleCheck, so each is
 * created on first use and then reused by this component. inject then sets the activity's
 * presenter, its AppManager and a new EquipmentUtils. Providers are created in dependency order
 * because each factory captures the providers it is given.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeActivityModel;
import com.eldetix.waterstationseller.mvp.ui.model.HomeActivityModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeActivityModule;
import com.eldetix.waterstationseller.mvp.ui.module.HomeActivityModule_ProvideHomeActivityModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.HomeActivityModule_ProvideHomeActivityViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeActivityPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeActivityPresenter_Factory;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance should live as long as the activity it serves, because the memoized presenter and
 * model belong to this instance rather than to the AppComponent.
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeActivityModel> homeActivityModelProvider;

  /**
   * The model as seen through the contract interface, obtained from the module by passing it the
   * concrete model provider above.
   */
  private Provider<HomeActivityContract.Model> provideHomeActivityModelProvider;

  private Provider<HomeActivityContract.View> provideHomeActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  /**
   * Kept apart from the providers because injectHomeActivityActivity asks it for the AppManager
   * directly instead of going through appManagerProvider.
   */
  private AppComponent appComponent;

  private DaggerHomeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  
  /**
   * Order matters: each factory receives the provider objects that already exist, so moving a line
   * above its dependencies would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new AppComponentServiceManager(builder.appComponent);

    this.cacheManagerProvider = new AppComponentCacheManager(builder.appComponent);

    this.gsonProvider = new AppComponentGson(builder.appComponent);

    this.applicationProvider = new AppComponentApplication(builder.appComponent);

    // DoubleCheck makes the first get build the model from the four service providers, and every
    // later get returns that same model.
    this.homeActivityModelProvider = DoubleCheck.provider(HomeActivityModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));

    this.provideHomeActivityModelProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomeActivityModelFactory.create(builder.homeActivityModule, homeActivityModelProvider));

    // The view comes from the module alone, with no other dependencies.
    this.provideHomeActivityViewProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomeActivityViewFactory.create(builder.homeActivityModule));

    // The three adapters below are not memoized, so each get asks the AppComponent again.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new AppComponentImageLoader(builder.appComponent);

    this.appManagerProvider = new AppComponentAppManager(builder.appComponent);

    // The presenter is built from the contract model and view plus four app-wide services; being
    // memoized, repeated inject calls on one component give every activity the same presenter.
    this.homeActivityPresenterProvider = DoubleCheck.provider(HomeActivityPresenter_Factory.create(provideHomeActivityModelProvider, provideHomeActivityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeActivityActivity activity) {
    injectHomeActivityActivity(activity);
  }

  /**
   * The first call pulls the whole chain: presenter, then contract model, concrete model and view.
   * Example: injecting twice through one component yields one shared presenter, but two separate
   * EquipmentUtils objects.
   */
  private HomeActivityActivity injectHomeActivityActivity(HomeActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homeActivityPresenterProvider.get());
    // checkNotNull turns a null AppManager from the AppComponent into a NullPointerException
    // carrying this message.
    HomeActivityActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivityActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    return instance;
  }

  public static final class Builder {
    private HomeActivityModule homeActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. Example: setting only appComponent and calling build throws
     * IllegalStateException whose message starts with HomeActivityModule's canonical name.
     */
    public HomeActivityComponent build() {
      if (homeActivityModule == null) {
        throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeActivityComponent(this);
    }

    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      // A null argument fails here with NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter and the five below each hold the AppComponent, forward get to its matching
   * method, and reject a null result with the same message.
   */
  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    AppComponentCacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentServiceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    AppComponentServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
