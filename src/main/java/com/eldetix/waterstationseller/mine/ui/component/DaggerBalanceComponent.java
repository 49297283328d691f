/*
 * Builds the balance screen's object graph and hands its presenter to a BalanceActivity. A Builder
 * collects a BalanceModule and the app-wide AppComponent, and build() refuses to continue unless
 * both are present. initialize() then chains providers: AppComponent services feed BalanceModel,
 * the module turns that into the contract Model and View, and those plus more AppComponent
 * services feed BalancePresenter. inject() pulls the presenter and also gives the activity a new
 * EquipmentUtils. Model, View and presenter providers are wrapped in DoubleCheck, so one component
 * instance hands out one presenter however often inject runs, while AppComponent-backed providers
 * call the AppComponent again on every get().
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceModel;
import com.eldetix.waterstationseller.mine.ui.model.BalanceModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceModule;
import com.eldetix.waterstationseller.mine.ui.module.BalanceModule_ProvideBalanceModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceModule_ProvideBalanceViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BalancePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BalancePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBalanceComponent implements BalanceComponent {
  /**
   * This and the next three fields are adapters over the AppComponent with no caching, so each
   * get() calls the matching AppComponent method again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the BalanceModel, and later calls return that
   * same object for as long as this component lives.
   */
  private Provider<BalanceModel> balanceModelProvider;

  private Provider<BalanceContract.Model> provideBalanceModelProvider;

  private Provider<BalanceContract.View> provideBalanceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single presenter this component hands out; it is built lazily on the first inject(), not
   * when build() runs.
   */
  private Provider<BalancePresenter> balancePresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that the module and
   * AppComponent are non-null, so initialize() reads them unchecked.
   */
  private DaggerBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider fields' values at that moment, so
   * a provider must be assigned before any factory that uses it. Moving the balanceModelProvider
   * assignment below provideBalanceModelProvider would pass the module factory a null.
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
    this.balanceModelProvider =
        DoubleCheck.provider(
            BalanceModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's factory receives the memoized BalanceModel provider, and its own result is
    // memoized as well, so the module is asked for the Model at most once per component.
    this.provideBalanceModelProvider =
        DoubleCheck.provider(
            BalanceModule_ProvideBalanceModelFactory.create(
                builder.balanceModule, balanceModelProvider));
    // The View depends only on the module, with no AppComponent input.
    this.provideBalanceViewProvider =
        DoubleCheck.provider(
            BalanceModule_ProvideBalanceViewFactory.create(builder.balanceModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    // The presenter takes the Model and View through their memoized providers plus four
    // AppComponent-backed ones; ApplicationProvider is the same adapter already given to the model
    // factory.
    this.balancePresenterProvider =
        DoubleCheck.provider(
            BalancePresenter_Factory.create(
                provideBalanceModelProvider,
                provideBalanceViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject() again on the same component gives the activity the same presenter, because
   * balancePresenterProvider is memoized.
   */
  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivity(activity);
  }

  /**
   * Sets the presenter through the base activity's injector, then an EquipmentUtils created here
   * on every call, unlike the presenter; returns the instance it was given.
   */
  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, balancePresenterProvider.get());
    BalanceActivity_MembersInjector.injectEquipmentUtils(instance,new EquipmentUtils());
    return instance;
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private BalanceModule balanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type, for example the
     * BalanceModule's canonical name followed by " must be set" when balanceModule() was never
     * called; the module is checked before the AppComponent.
     */
    public BalanceComponent build() {
      if (balanceModule == null) {
        throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so a null can never reach build().
     */
    public Builder balanceModule(BalanceModule balanceModule) {
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and calls it on every get(); a null result throws NullPointerException
   * with the shown message instead of being passed on to a factory.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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
   * Calls the AppComponent method Application() exactly as it is named, capitalized.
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
