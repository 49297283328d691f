/*
 * Sets up the graph that injects IncomeStatisticsActivity with a presenter and an AppManager. The
 * Builder requires an IncomeStatisticsModule and an AppComponent, and initialize() links
 * AppComponent adapters into the model factory and the module's model and view providers. It then
 * builds the presenter factory from those, and finally keeps the AppComponent itself. Injection
 * first sets the memoized presenter, then fetches AppManager directly from the AppComponent.
 * Cached model, view and presenter last for the life of this component instance, while the
 * AppManager is looked up again on each injection.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeStatisticsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeStatisticsActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeStatisticsModel;
import com.eldetix.waterstationseller.mine.ui.model.IncomeStatisticsModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.IncomeStatisticsModule;
import com.eldetix.waterstationseller.mine.ui.module.IncomeStatisticsModule_ProvideIncomeStatisticsModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.IncomeStatisticsModule_ProvideIncomeStatisticsViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeStatisticsPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeStatisticsPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires IncomeStatisticsActivity's presenter, model and view within one component instance. Everything
 * else is fetched from the AppComponent given to the Builder.
 */
public final class DaggerIncomeStatisticsComponent implements IncomeStatisticsComponent {
  /**
   * Each adapter field is assigned once in initialize() and forwards every get() to the
   * AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized concrete model; its only reader is the module-backed contract model provider.
   */
  private Provider<IncomeStatisticsModel> incomeStatisticsModelProvider;

  /**
   * Contract model produced by IncomeStatisticsModule from the concrete model and passed to the
   * presenter factory.
   */
  private Provider<IncomeStatisticsContract.Model> provideIncomeStatisticsModelProvider;

  /**
   * The module's view object; the presenter factory gets exactly this cached instance.
   */
  private Provider<IncomeStatisticsContract.View> provideIncomeStatisticsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only provider read outside initialize(), and the root of the lazy construction chain.
   */
  private Provider<IncomeStatisticsPresenter> incomeStatisticsPresenterProvider;

  /**
   * Set as the last step of initialize(), so it is non-null before inject() can run.
   */
  private AppComponent appComponent;

  /**
   * Private, so an instance exists only after Builder.build() has verified both inputs.
   */
  private DaggerIncomeStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. Every provider must be assigned before a factory captures
   * it: the model needs the four AppComponent providers, and the presenter needs the model and
   * view providers.
   */
  private void initialize(final Builder builder) {
    // These adapters only keep the AppComponent reference; no AppComponent call happens until a
    // get().
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The model is created on the first get() and reused after that.
    this.incomeStatisticsModelProvider = DoubleCheck.provider(IncomeStatisticsModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Memoizing on top of the memoized model ensures the module's provide method is called at most
    // once per component.
    this.provideIncomeStatisticsModelProvider = DoubleCheck.provider(IncomeStatisticsModule_ProvideIncomeStatisticsModelFactory.create(builder.incomeStatisticsModule, incomeStatisticsModelProvider));
    // The view comes from the module and is cached after the first request.
    this.provideIncomeStatisticsViewProvider = DoubleCheck.provider(IncomeStatisticsModule_ProvideIncomeStatisticsViewFactory.create(builder.incomeStatisticsModule));
    // These three adapters are consumed only by the presenter factory; the Application adapter
    // serves both model and presenter.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter is memoized too, so it is built on the first injection and shared by every
    // later one.
    this.incomeStatisticsPresenterProvider = DoubleCheck.provider(IncomeStatisticsPresenter_Factory.create(provideIncomeStatisticsModelProvider, provideIncomeStatisticsViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // Kept only for the direct appManager() call during injection.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(IncomeStatisticsActivity activity) {
    // The helper changes the activity in place, so its return value is not needed.
    injectIncomeStatisticsActivity(activity);
  }

  /**
   * The AppManager is read straight from the AppComponent, with the same null check as the
   * providers below.
   */
  private IncomeStatisticsActivity injectIncomeStatisticsActivity(IncomeStatisticsActivity instance) {
    // The presenter is set before the AppManager is fetched. If appManager() returns null, the
    // activity already holds its presenter when the NullPointerException is thrown. This first
    // get() also constructs the model, the view and the presenter's AppComponent inputs.
    BaseActivity_MembersInjector.injectMPresenter(instance, incomeStatisticsPresenterProvider.get());
    // Unlike the presenter, this AppManager is not cached by the component: each inject() call
    // asks the AppComponent again.
    IncomeStatisticsActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters may run in any order or repeatedly; the last non-null value is what build() checks and
   * hands on through the Builder itself.
   */
  public static final class Builder {
    /**
     * Stays null until incomeStatisticsModule(...) is called, which build() treats as an error.
     */
    private IncomeStatisticsModule incomeStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * type, not later during injection.
     */
    public IncomeStatisticsComponent build() {
      if (incomeStatisticsModule == null) {
        throw new IllegalStateException(IncomeStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeStatisticsComponent(this);
    }

    public Builder incomeStatisticsModule(IncomeStatisticsModule incomeStatisticsModule) {
      // A null argument is rejected immediately with a NullPointerException.
      this.incomeStatisticsModule = Preconditions.checkNotNull(incomeStatisticsModule);
      return this;
    }

    /**
     * Null is rejected here, so build() only has to catch a setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to AppComponent on every get(), with no caching of its own. Each provider below
   * follows the same pattern.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Runs on every get(); a null from AppComponent becomes a NullPointerException carrying this
      // message instead of reaching a factory.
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

  private static class common_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // AppComponent exposes this as Application() with a capital A; one adapter instance feeds
      // both the model and presenter factories.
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
      // This adapter serves the presenter factory. The activity's own AppManager comes from the
      // direct call in injectIncomeStatisticsActivity().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
