/*
 * Wires up the presenter a SearchDetailsActivity needs and injects it. Builder collects a
 * SearchDetailsModule and an AppComponent, build validates them and the constructor runs
 * initialize once, and inject then sets the activity's presenter. Adapter providers forward each
 * request for an app-wide service to the AppComponent without keeping the result. The model, the
 * view and the presenter are wrapped in DoubleCheck and are created at most once per component.
 * The services build SearchDetailsModel, the module exposes it as the contract Model along with a
 * View, and the presenter is built from both.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.SearchDetailsModel;
import com.eldetix.waterstationseller.mvp.ui.model.SearchDetailsModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.SearchDetailsModule;
import com.eldetix.waterstationseller.mvp.ui.module.SearchDetailsModule_ProvideSearchDetailsModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.SearchDetailsModule_ProvideSearchDetailsViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchDetailsPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchDetailsPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerSearchDetailsComponent implements SearchDetailsComponent {
  /**
   * Forwards to the AppComponent on every get(), as do the cacheManager, gson and Application
   * providers that follow.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The first get() creates a SearchDetailsModel from the four service providers, and every later
   * get() on this component returns that instance.
   */
  private Provider<SearchDetailsModel> searchDetailsModelProvider;

  private Provider<SearchDetailsContract.Model> provideSearchDetailsModelProvider;

  private Provider<SearchDetailsContract.View> provideSearchDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so repeated inject calls on one component hand out the same
   * SearchDetailsPresenter.
   */
  private Provider<SearchDetailsPresenter> searchDetailsPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that both inputs are present; the provider
   * fields are set here once.
   */
  private DaggerSearchDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is passed into a factory the moment it is assigned, so assignments must follow
   * dependency order. searchDetailsModelProvider comes before provideSearchDetailsModelProvider,
   * and both the model and view providers come before searchDetailsPresenterProvider. Reordering
   * them would pass a still-null field to a factory.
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
    // DoubleCheck postpones building the model until its first get(), so creating the component
    // does no model work.
    this.searchDetailsModelProvider =
        DoubleCheck.provider(
            SearchDetailsModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    this.provideSearchDetailsModelProvider =
        DoubleCheck.provider(
            SearchDetailsModule_ProvideSearchDetailsModelFactory.create(
                builder.searchDetailsModule, searchDetailsModelProvider));
    // Needs nothing but the module instance held by the builder.
    this.provideSearchDetailsViewProvider =
        DoubleCheck.provider(SearchDetailsModule_ProvideSearchDetailsViewFactory.create(builder.searchDetailsModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    // Reads six providers, so it must be assigned last. Only the model and view among them are
    // cached; the other four ask the AppComponent when the presenter is first built.
    this.searchDetailsPresenterProvider =
        DoubleCheck.provider(
            SearchDetailsPresenter_Factory.create(
                provideSearchDetailsModelProvider,
                provideSearchDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchDetailsActivity activity) {
    injectSearchDetailsActivity(activity);
  }

  /**
   * Injects only the presenter, through the base activity's injector. The first call on a
   * component builds it, and every later call, even for another activity, reuses that same object.
   */
  private SearchDetailsActivity injectSearchDetailsActivity(SearchDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException as soon as they are given null, and build throws
   * IllegalStateException for any input left unset.
   */
  public static final class Builder {
    private SearchDetailsModule searchDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * searchDetailsModule is checked before appComponent, so if both are missing the exception
     * names the module. Each successful call returns a fresh component with its own cached
     * objects.
     */
    public SearchDetailsComponent build() {
      if (searchDetailsModule == null) {
        throw new IllegalStateException(SearchDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDetailsComponent(this);
    }

    public Builder searchDetailsModule(SearchDetailsModule searchDetailsModule) {
      this.searchDetailsModule = Preconditions.checkNotNull(searchDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider; each adapter below follows this pattern and
   * only the method called differs.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent every time and throws NullPointerException with this message if it
     * returns null, so a null service fails at the moment it is requested.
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
   * Used both for SearchDetailsModel and for SearchDetailsPresenter, and each use triggers its own
   * AppComponent call.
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
   * Consumed only by the presenter, as are the rxErrorHandler and imageLoader providers.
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
