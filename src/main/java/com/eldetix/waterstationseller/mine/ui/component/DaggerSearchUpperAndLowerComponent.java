/*
 * Builds the object graph for the search-upper-and-lower screen and hands one presenter to its
 * activity or its fragment. A Builder collects a SearchUpperAndLowerModule and an AppComponent,
 * and both are required. initialize then wires providers in dependency order. App-wide services
 * are read through small adapters that ask the AppComponent on every get. The concrete model is
 * built from those services, the module turns it into the contract Model and also supplies the
 * View, and the presenter combines Model, View and more app services. Model, contract Model, View
 * and presenter are wrapped in DoubleCheck, so each exists at most once per component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.SearchUpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.SearchUpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.model.SearchUpperAndLowerModel;
import com.eldetix.waterstationseller.mine.ui.model.SearchUpperAndLowerModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule_ProvideSearchUpperAndLowerModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule_ProvideSearchUpperAndLowerViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchUpperAndLowerComponent implements SearchUpperAndLowerComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SearchUpperAndLowerModel> searchUpperAndLowerModelProvider;

  /**
   * The module-supplied contract Model, backed by the concrete model in
   * searchUpperAndLowerModelProvider; the presenter depends on this one rather than on the
   * concrete model.
   */
  private Provider<SearchUpperAndLowerContract.Model> provideSearchUpperAndLowerModelProvider;

  private Provider<SearchUpperAndLowerContract.View> provideSearchUpperAndLowerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider shared by both inject methods, so the activity and the fragment
   * injected from one component get the same presenter.
   */
  private Provider<SearchUpperAndLowerPresenter> searchUpperAndLowerPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerSearchUpperAndLowerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory captures the provider objects passed to it at creation
   * time. Creating the presenter factory before rxErrorHandlerProvider is assigned, for example,
   * would hand it null. Nothing is instantiated here; every object is built lazily on its first
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck caches the first result, so the concrete model is created at most once for this
    // component however often the contract Model provider asks for it.
    this.searchUpperAndLowerModelProvider =
        DoubleCheck.provider(
            SearchUpperAndLowerModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideSearchUpperAndLowerModelProvider =
        DoubleCheck.provider(
            SearchUpperAndLowerModule_ProvideSearchUpperAndLowerModelFactory.create(
                builder.searchUpperAndLowerModule, searchUpperAndLowerModelProvider));

    // The View depends only on the module instance given to the builder.
    this.provideSearchUpperAndLowerViewProvider =
        DoubleCheck.provider(
            SearchUpperAndLowerModule_ProvideSearchUpperAndLowerViewFactory.create(
                builder.searchUpperAndLowerModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // ApplicationProvider is reused here after feeding the model, so both consumers read the same
    // AppComponent accessor.
    this.searchUpperAndLowerPresenterProvider =
        DoubleCheck.provider(
            SearchUpperAndLowerPresenter_Factory.create(
                provideSearchUpperAndLowerModelProvider,
                provideSearchUpperAndLowerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchUpperAndLowerActivity activity) {
    injectSearchUpperAndLowerActivity(activity);
  }

  @Override
  public void inject(SearchUpperAndLowerFragment fragment) {
    injectSearchUpperAndLowerFragment(fragment);
  }

  /**
   * Calls get on the cached presenter provider, so a second injection on the same component, such
   * as a recreated activity, receives the existing presenter rather than a new one.
   */
  private SearchUpperAndLowerActivity injectSearchUpperAndLowerActivity(
      SearchUpperAndLowerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchUpperAndLowerPresenterProvider.get());
    return instance;
  }

  private SearchUpperAndLowerFragment injectSearchUpperAndLowerFragment(
      SearchUpperAndLowerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, searchUpperAndLowerPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Each setter returns the builder, so calls can be
   * chained in any order.
   */
  public static final class Builder {
    private SearchUpperAndLowerModule searchUpperAndLowerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type. The setters already reject null
     * through checkNotNull with a NullPointerException, so these checks only catch a setter that
     * was never called.
     */
    public SearchUpperAndLowerComponent build() {
      if (searchUpperAndLowerModule == null) {
        throw new IllegalStateException(
            SearchUpperAndLowerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchUpperAndLowerComponent(this);
    }

    /**
     * Calling this twice keeps the last module.
     */
    public Builder searchUpperAndLowerModule(SearchUpperAndLowerModule searchUpperAndLowerModule) {
      this.searchUpperAndLowerModule = Preconditions.checkNotNull(searchUpperAndLowerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get calls the accessor every time with no
   * caching of its own, and throws NullPointerException with the given message if the accessor
   * returns null.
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
   * Same adapter pattern; this Application provider feeds both the model factory and the presenter
   * factory.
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
   * Same adapter pattern. It is left unscoped here, so any caching of the error handler depends on
   * the AppComponent.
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
   * Same adapter pattern. It feeds only the presenter factory, because neither inject method sets
   * an AppManager directly in this component.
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
