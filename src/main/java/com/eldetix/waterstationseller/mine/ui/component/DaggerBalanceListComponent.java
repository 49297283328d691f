/*
 * Builds the balance-list screen's object graph and injects its presenter into a
 * BalanceListActivity. build() requires a BalanceListModule and an AppComponent, and the
 * constructor runs initialize() to connect providers from the bottom up: AppComponent services
 * produce BalanceListModel, the module exposes it as the contract Model and provides the View, and
 * the presenter draws on those plus the error handler, image loader and app manager. Model, View
 * and presenter providers are DoubleCheck-wrapped, so a component creates each once; the
 * AppComponent adapters call through to the AppComponent every time they are asked.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceListActivity;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceListModel;
import com.eldetix.waterstationseller.mine.ui.model.BalanceListModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceListModule;
import com.eldetix.waterstationseller.mine.ui.module.BalanceListModule_ProvideBalanceListModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.BalanceListModule_ProvideBalanceListViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceListPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceListPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBalanceListComponent implements BalanceListComponent {
  /**
   * Uncached adapter; each get() calls serviceManager() on the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck makes the first get() build the BalanceListModel and every later get() return that
   * same object.
   */
  private Provider<BalanceListModel> balanceListModelProvider;

  private Provider<BalanceListContract.Model> provideBalanceListModelProvider;

  private Provider<BalanceListContract.View> provideBalanceListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is not built until the first inject() and is then reused for this component's
   * lifetime.
   */
  private Provider<BalanceListPresenter> balanceListPresenterProvider;

  /**
   * Only build() calls this, after checking that neither builder field is null.
   */
  private DaggerBalanceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed to factories by their current field values, so the order below follows
   * dependencies: the AppComponent adapters first, then the model, the module's Model and View,
   * and the presenter last; assigning one after its user would leave that factory holding null.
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
    this.balanceListModelProvider =
        DoubleCheck.provider(
            BalanceListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Receives the memoized model provider and is memoized itself, so the module's Model provision
    // runs at most once per component.
    this.provideBalanceListModelProvider =
        DoubleCheck.provider(
            BalanceListModule_ProvideBalanceListModelFactory.create(
                builder.balanceListModule, balanceListModelProvider));
    // The View needs nothing but the module.
    this.provideBalanceListViewProvider =
        DoubleCheck.provider(
            BalanceListModule_ProvideBalanceListViewFactory.create(builder.balanceListModule));
    this.rxErrorHandlerProvider =
        new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new common_AppComponent_appManager(builder.appComponent);
    // The four AppComponent-backed inputs are not cached, but the presenter that captures them is
    // built only once.
    this.balanceListPresenterProvider =
        DoubleCheck.provider(
            BalanceListPresenter_Factory.create(
                provideBalanceListModelProvider,
                provideBalanceListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting several activities through one component gives them all the same presenter.
   */
  @Override
  public void inject(BalanceListActivity activity) {
    injectBalanceListActivity(activity);
  }

  /**
   * Sets mPresenter through the base activity injector and returns the same activity it was given.
   */
  private BalanceListActivity injectBalanceListActivity(BalanceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, balanceListPresenterProvider.get());
    return instance;
  }

  /**
   * build() needs both values; setting either one twice keeps the last.
   */
  public static final class Builder {
    private BalanceListModule balanceListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent; the first missing one throws
     * IllegalStateException whose message is its canonical class name plus " must be set".
     */
    public BalanceListComponent build() {
      if (balanceListModule == null) {
        throw new IllegalStateException(BalanceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceListComponent(this);
    }

    /**
     * A null module throws NullPointerException at once rather than at build().
     */
    public Builder balanceListModule(BalanceListModule balanceListModule) {
      this.balanceListModule = Preconditions.checkNotNull(balanceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls it on every get(); a null result throws
   * NullPointerException with the shown message.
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
   * Calls the AppComponent method named Application() as written.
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
   * Like the other adapters, nothing is cached and a null appManager() throws.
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
