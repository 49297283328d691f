/*
 * Supplies a NewsPresenter to both NewsFragment and NewsActivity from a single provider graph. A
 * Builder must receive a NewsModule and an AppComponent before build() succeeds. initialize links
 * adapters over the AppComponent's services to a NewsModel, the module's model and view bindings,
 * and the presenter. The model, both bindings and the presenter are each created once per
 * component instance. Consequently, a fragment and an activity injected by the same component
 * share one NewsPresenter and one view binding.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.NewsActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.NewsFragment;
import com.eldetix.waterstationseller.mvp.ui.model.NewsModel;
import com.eldetix.waterstationseller.mvp.ui.model.NewsModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.NewsModule;
import com.eldetix.waterstationseller.mvp.ui.module.NewsModule_ProvideNewsModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.NewsModule_ProvideNewsViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.NewsPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.NewsPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsComponent implements NewsComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<NewsModel> newsModelProvider;

  private Provider<NewsContract.Model> provideNewsModelProvider;

  private Provider<NewsContract.View> provideNewsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, so every argument passed to a factory has already
   * been assigned. The cached providers defer construction until their first get().
   */
  private void initialize(final Builder builder) {

    // This adapter does not cache; every get() asks the AppComponent again.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck.provider builds the NewsModel on the first get() and returns the same instance
    // afterwards, for as long as this component lives.
    this.newsModelProvider =
        DoubleCheck.provider(
            NewsModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's model binding receives the cached NewsModel provider, and its result is cached
    // as well.
    this.provideNewsModelProvider =
        DoubleCheck.provider(
            NewsModule_ProvideNewsModelFactory.create(builder.newsModule, newsModelProvider));

    // The view comes only from the NewsModule and is cached, so the fragment and the activity see
    // the same view object through the presenter.
    this.provideNewsViewProvider =
        DoubleCheck.provider(NewsModule_ProvideNewsViewFactory.create(builder.newsModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // A single cached presenter provider serves both inject methods, so whichever of the fragment
    // or the activity is injected first triggers construction, and the other receives the same
    // NewsPresenter.
    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenter_Factory.create(
                provideNewsModelProvider,
                provideNewsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(NewsActivity activity) {
    injectNewsActivity(activity);
  }

  /**
   * Uses the fragment base injector to set mPresenter; a null from any AppComponent method
   * surfaces here as a NullPointerException during the first get().
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    return instance;
  }

  /**
   * Same presenter as injectNewsFragment, set through the activity base injector instead.
   */
  private NewsActivity injectNewsActivity(NewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's serviceManager() method to a Provider and keeps only the
   * AppComponent reference.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Preconditions.checkNotNull throws a NullPointerException with this message if the
      // AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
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
   * Adapts the AppComponent's Application() method; this provider is shared by the model and the
   * presenter.
   */
  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Setters reject null immediately, and build() rejects any required input that was never set.
   */
  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewsComponent build() {
      // The module is checked before the AppComponent, so with both missing the error names
      // NewsModule.
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Module and AppComponent references are copied into providers during construction, so later
      // changes to this builder do not affect the returned component.
      return new DaggerNewsComponent(this);
    }

    /**
     * A second call replaces the earlier module; the builder is returned for chaining.
     */
    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
