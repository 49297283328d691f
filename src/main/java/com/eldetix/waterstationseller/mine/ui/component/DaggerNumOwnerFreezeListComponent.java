/*
 * Builds the dependency graph that supplies NumOwnerFreezeListActivity with its presenter. The
 * Builder requires a NumOwnerFreezeListModule and an AppComponent, and build() fails if either is
 * missing. initialize links the providers: AppComponent services come through adapters that call
 * the AppComponent on every request. The model, contract model, view and presenter are held by
 * DoubleCheck, so each is made once per component on first use. inject assigns that cached
 * presenter to the activity.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerFreezeListActivity;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerFreezeListModel;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerFreezeListModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerFreezeListModule;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerFreezeListModule_ProvideNumOwnerFreezeListModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerFreezeListModule_ProvideNumOwnerFreezeListViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerFreezeListPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerFreezeListPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNumOwnerFreezeListComponent implements NumOwnerFreezeListComponent {
  /**
   * Concrete model assembled from four AppComponent services. Being cached, it is the single
   * object the module's contract-model provider receives.
   */
  private Provider<NumOwnerFreezeListModel> numOwnerFreezeListModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both the model factory and the presenter factory. Its adapter re-queries Application()
   * on each get().
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Model exposed through the contract type and produced by the module from
   * numOwnerFreezeListModelProvider. The presenter takes this provider.
   */
  private Provider<NumOwnerFreezeListContract.Model> provideNumOwnerFreezeListModelProvider;

  /**
   * View provided by the module. Caching keeps the presenter and any other consumer on the same
   * view object.
   */
  private Provider<NumOwnerFreezeListContract.View> provideNumOwnerFreezeListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NumOwnerFreezeListPresenter> numOwnerFreezeListPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that the module and the AppComponent were
   * both supplied.
   */
  private DaggerNumOwnerFreezeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the model a per-component single instance. The first get() creates it, and
    // later calls, even from other threads, return it.
    this.numOwnerFreezeListModelProvider =
        DoubleCheck.provider(
            NumOwnerFreezeListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideNumOwnerFreezeListModelProvider =
        DoubleCheck.provider(
            NumOwnerFreezeListModule_ProvideNumOwnerFreezeListModelFactory.create(
                builder.numOwnerFreezeListModule, numOwnerFreezeListModelProvider));
    this.provideNumOwnerFreezeListViewProvider =
        DoubleCheck.provider(
            NumOwnerFreezeListModule_ProvideNumOwnerFreezeListViewFactory.create(
                builder.numOwnerFreezeListModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Combines the cached contract model and view with four AppComponent services into the
    // presenter factory's six parameters.
    this.numOwnerFreezeListPresenterProvider =
        DoubleCheck.provider(
            NumOwnerFreezeListPresenter_Factory.create(
                provideNumOwnerFreezeListModelProvider,
                provideNumOwnerFreezeListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Since the presenter is cached, injecting several activities through one component gives them
   * all the same presenter.
   */
  @Override
  public void inject(NumOwnerFreezeListActivity activity) {
    injectNumOwnerFreezeListActivity(activity);
  }

  private NumOwnerFreezeListActivity injectNumOwnerFreezeListActivity(
      NumOwnerFreezeListActivity instance) {
    // The first get() creates the presenter, later ones return the stored instance, and the result
    // is written into the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, numOwnerFreezeListPresenterProvider.get());
    return instance;
  }

  /**
   * Stores both required inputs. Each setter throws NullPointerException for a null argument and
   * returns this for chaining.
   */
  public static final class Builder {
    private NumOwnerFreezeListModule numOwnerFreezeListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder numOwnerFreezeListModule(NumOwnerFreezeListModule numOwnerFreezeListModule) {
      this.numOwnerFreezeListModule = Preconditions.checkNotNull(numOwnerFreezeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent. A builder given only appComponent(...) therefore
     * fails with an IllegalStateException naming NumOwnerFreezeListModule.
     */
    public NumOwnerFreezeListComponent build() {
      if (numOwnerFreezeListModule == null) {
        throw new IllegalStateException(
            NumOwnerFreezeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNumOwnerFreezeListComponent(this);
    }
  }

  /**
   * Wraps the AppComponent's serviceManager() as a Provider. Nothing is cached, and a null return
   * raises NullPointerException with the message shown.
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

  /**
   * Adapter for cacheManager(). A null is detected only when the model is first requested.
   */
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

  /**
   * Adapter for gson(). It queries the AppComponent on each get() because it stores no result.
   */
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
   * Adapter for Application(). Both the model and the presenter depend on it, and every get()
   * triggers a new accessor call.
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
   * Adapter for rxErrorHandler(). It is used only by the presenter factory.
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

  /**
   * Adapter for imageLoader(). A null returned by the AppComponent shows up when the presenter is
   * first created.
   */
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
   * Adapter for appManager(). It is the last AppComponent service passed to the presenter, and it
   * is not cached.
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
