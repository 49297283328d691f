/*
 * Builds the balance-detail screen's object graph and injects its presenter into a
 * BalanceDetailActivity. The Builder must receive both a BalanceDetailModule and an AppComponent
 * before build() creates the component. initialize() then links providers in dependency order:
 * AppComponent services (service manager, cache manager, Gson, Application) feed
 * BalanceDetailModel, the module wraps it as the contract Model and supplies the View, and the
 * presenter combines those with the error handler, image loader and app manager. Everything from
 * the model upward is memoized through DoubleCheck, so one component yields one presenter; the
 * AppComponent adapters query the AppComponent on each get().
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceDetailActivity;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceDetailModel;
import com.eldetix.waterstationseller.mine.ui.model.BalanceDetailModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceDetailModule;
import com.eldetix.waterstationseller.mine.ui.module.BalanceDetailModule_ProvideBalanceDetailModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceDetailModule_ProvideBalanceDetailViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceDetailPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceDetailPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBalanceDetailComponent implements BalanceDetailComponent {
  /**
   * Not cached; every get() goes back to the AppComponent's serviceManager().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so the BalanceDetailModel is built on the first get() and reused
   * afterwards by this component.
   */
  private Provider<BalanceDetailModel> balanceDetailModelProvider;

  private Provider<BalanceDetailContract.Model> provideBalanceDetailModelProvider;

  private Provider<BalanceDetailContract.View> provideBalanceDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Created on the first inject() call and reused on every later one against this component
   * instance.
   */
  private Provider<BalanceDetailPresenter> balanceDetailPresenterProvider;

  /**
   * Private: callers go through builder().build(), which guarantees the module and AppComponent
   * fields are non-null before this runs.
   */
  private DaggerBalanceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created, so every provider
   * must be assigned above its first use; reordering these assignments would hand a factory a null
   * provider that fails only when the presenter is first requested.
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
    this.balanceDetailModelProvider =
        DoubleCheck.provider(
            BalanceDetailModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's provision method is fed the memoized model provider, and the result is memoized
    // again, so the module supplies the contract Model at most once.
    this.provideBalanceDetailModelProvider =
        DoubleCheck.provider(
            BalanceDetailModule_ProvideBalanceDetailModelFactory.create(
                builder.balanceDetailModule, balanceDetailModelProvider));
    // The View comes from the module alone.
    this.provideBalanceDetailViewProvider =
        DoubleCheck.provider(
            BalanceDetailModule_ProvideBalanceDetailViewFactory.create(
                builder.balanceDetailModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    // Combines the memoized Model and View with four AppComponent adapters; ApplicationProvider is
    // shared with the model factory above.
    this.balanceDetailPresenterProvider =
        DoubleCheck.provider(
            BalanceDetailPresenter_Factory.create(
                provideBalanceDetailModelProvider,
                provideBalanceDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated calls on one component give every activity the same presenter object.
   */
  @Override
  public void inject(BalanceDetailActivity activity) {
    injectBalanceDetailActivity(activity);
  }

  /**
   * Only the presenter is set here; the activity is returned unchanged otherwise.
   */
  private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, balanceDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both balanceDetailModule() and appComponent() are required; a later call to either setter
   * overwrites the earlier value.
   */
  public static final class Builder {
    private BalanceDetailModule balanceDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither was set the exception names
     * BalanceDetailModule; each missing part throws IllegalStateException with its canonical class
     * name plus " must be set".
     */
    public BalanceDetailComponent build() {
      if (balanceDetailModule == null) {
        throw new IllegalStateException(BalanceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceDetailComponent(this);
    }

    /**
     * Throws NullPointerException on a null argument, so build() only ever sees a missing value,
     * never an explicit null.
     */
    public Builder balanceDetailModule(BalanceDetailModule balanceDetailModule) {
      this.balanceDetailModule = Preconditions.checkNotNull(balanceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and asks it on each get(); a null answer throws NullPointerException
   * with the shown message.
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
   * Delegates to the AppComponent method spelled Application().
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
   * Same pattern: no caching, and a null from appManager() throws instead of being returned.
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
