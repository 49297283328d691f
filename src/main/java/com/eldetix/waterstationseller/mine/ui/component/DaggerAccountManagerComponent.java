/*
 * Implements AccountManagerComponent by wiring a chain of providers. Adapters around AppComponent
 * supply the service manager, cache manager, Gson, application, error handler, image loader and
 * app manager. These feed the model factory, then the module's model and view providers, and
 * finally the presenter factory. The builder must receive the module and the AppComponent before
 * build runs initialize. Both inject methods then place the one cached presenter into the target's
 * presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.AccountManagerFragment;
import com.eldetix.waterstationseller.mine.ui.model.AccountManagerModel;
import com.eldetix.waterstationseller.mine.ui.model.AccountManagerModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule_ProvideAccountManagerModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule_ProvideAccountManagerViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountManagerComponent implements AccountManagerComponent {
  /**
   * Providers taken straight from AppComponent hold no cache of their own, so each get asks
   * AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The model, contract-model, view and presenter providers are wrapped in DoubleCheck. The first
   * get creates the object and later gets return that same object, with locking for concurrent
   * first calls.
   */
  private Provider<AccountManagerModel> accountManagerModelProvider;

  private Provider<AccountManagerContract.Model> provideAccountManagerModelProvider;

  private Provider<AccountManagerContract.View> provideAccountManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AccountManagerPresenter> accountManagerPresenterProvider;

  /**
   * Instances come only from Builder.build, after both required inputs have been checked.
   */
  private DaggerAccountManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider objects passed to create, so every
   * provider must be assigned before the factory that uses it. A field still null at that point
   * would be kept as null and fail on the first get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    this.accountManagerModelProvider = DoubleCheck.provider(AccountManagerModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module turns the cached concrete model into the AccountManagerContract.Model the
    // presenter expects, and this result is cached once as well.
    this.provideAccountManagerModelProvider = DoubleCheck.provider(AccountManagerModule_ProvideAccountManagerModelFactory.create(builder.accountManagerModule, accountManagerModelProvider));
    // The view depends only on the module instance given to the builder.
    this.provideAccountManagerViewProvider = DoubleCheck.provider(AccountManagerModule_ProvideAccountManagerViewFactory.create(builder.accountManagerModule));
    // These three are read when the presenter factory builds the presenter, which the DoubleCheck
    // wrapper limits to the first request.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Arguments follow the factory's parameter order: model, view, error handler, application,
    // image loader, app manager.
    this.accountManagerPresenterProvider = DoubleCheck.provider(AccountManagerPresenter_Factory.create(provideAccountManagerModelProvider, provideAccountManagerViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter field is set only here, so the activity must call inject before it touches its
   * presenter.
   */
  @Override
  public void inject(AccountManagerActivity activity) {
    injectAccountManagerActivity(activity);
  }

  /**
   * The fragment gets the same presenter object as any activity injected by this component
   * instance.
   */
  @Override
  public void inject(AccountManagerFragment fragment) {
    injectAccountManagerFragment(fragment);
  }

  /**
   * The activity base class's members injector writes the cached presenter into its mPresenter
   * field.
   */
  private AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountManagerPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the fragment base class's injector, with the same cached presenter provider as the
   * activity path.
   */
  private AccountManagerFragment injectAccountManagerFragment(AccountManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, accountManagerPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private AccountManagerModule accountManagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AccountManagerComponent build() {
      // Build fails with IllegalStateException naming the first input still null, checking the
      // module first; if both are missing, the module is reported.
      if (accountManagerModule == null) {
        throw new IllegalStateException(AccountManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountManagerComponent(this);
    }

    public Builder accountManagerModule(AccountManagerModule accountManagerModule) {
      // A null argument throws NullPointerException here, before build is reached.
      this.accountManagerModule = Preconditions.checkNotNull(accountManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager to a Provider. Each get calls AppComponent and throws
   * NullPointerException with the given message if the result is null.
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

  /**
   * Same adapter pattern for the cache manager.
   */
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

  /**
   * Same adapter pattern for Gson.
   */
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
   * Same adapter pattern for the Application, read through AppComponent.Application.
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

  /**
   * Same adapter pattern for the RxErrorHandler passed to the presenter.
   */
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

  /**
   * Same adapter pattern for the image loader.
   */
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
   * Same adapter pattern for the app manager, the last presenter dependency.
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
