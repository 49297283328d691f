/*
 * Builds the dependency graph for OrderInfoActivity and fills its fields. A Builder requires an
 * OrderInfoModule and an AppComponent, and initialize wires the providers, reading app-wide
 * services through adapter classes that query the AppComponent on every get. The module's model
 * and view bindings and the presenter are cached per component by DoubleCheck, while the
 * OrderInfoModel factory is not. inject gives the activity the cached presenter and an AppManager
 * fetched straight from the stored AppComponent.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;
import com.eldetix.waterstationseller.mine.ui.model.OrderInfoModel;
import com.eldetix.waterstationseller.mine.ui.model.OrderInfoModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.OrderInfoModule;
import com.eldetix.waterstationseller.mine.ui.module.OrderInfoModule_ProvideOrderInfoModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.OrderInfoModule_ProvideOrderInfoViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.OrderInfoPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.OrderInfoPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderInfoComponent implements OrderInfoComponent {
  private Provider<Application> ApplicationProvider;

  /**
   * Kept so inject can ask the AppComponent for the AppManager directly.
   */
  private AppComponent appComponent;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new OrderInfoModel. Its only consumer here is
   * provideOrderInfoModelProvider, whose result is cached.
   */
  private Provider<OrderInfoModel> orderInfoModelProvider;

  private Provider<OrderInfoPresenter> orderInfoPresenterProvider;

  private Provider<OrderInfoContract.Model> provideOrderInfoModelProvider;

  private Provider<OrderInfoContract.View> provideOrderInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Reached only through Builder.build, so both builder inputs are non-null here.
   */
  private DaggerOrderInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before they are passed on, because each factory receives the
   * field's value at that moment. The presenter block must stay after the six providers it takes.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Raw factory over the four AppComponent adapters; nothing is built until a get.
    this.orderInfoModelProvider =
        OrderInfoModel_Factory.create(
            serviceManagerProvider,
            cacheManagerProvider,
            gsonProvider,
            ApplicationProvider);
    // Caching happens at this level instead, so the module's model binding is computed once per
    // component and reused.
    this.provideOrderInfoModelProvider =
        DoubleCheck.provider(
            OrderInfoModule_ProvideOrderInfoModelFactory.create(
                builder.orderInfoModule, orderInfoModelProvider));
    this.provideOrderInfoViewProvider =
        DoubleCheck.provider(
            OrderInfoModule_ProvideOrderInfoViewFactory.create(builder.orderInfoModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Cached, so repeated inject calls on one component share one presenter with the cached model
    // and view.
    this.orderInfoPresenterProvider =
        DoubleCheck.provider(
            OrderInfoPresenter_Factory.create(
                provideOrderInfoModelProvider,
                provideOrderInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last, yet only read in injectOrderInfoActivity, which cannot run before the
    // constructor returns.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(OrderInfoActivity orderInfoActivity) {
    injectOrderInfoActivity(orderInfoActivity);
  }

  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    // The first call builds the presenter, the module bindings and an OrderInfoModel; later calls
    // reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderInfoPresenterProvider.get());
    // Bypasses appManagerProvider and calls the AppComponent on every injection. A null AppManager
    // throws NullPointerException with this message.
    OrderInfoActivity_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build. Setters may run in any order, and the last non-null
   * value wins.
   */
  public static final class Builder {
    private OrderInfoModule orderInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderInfoComponent build() {
      // Checked before appComponent, so when both are missing the message names OrderInfoModule.
      if (orderInfoModule == null) {
        throw new IllegalStateException(OrderInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderInfoComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull.
     */
    public Builder orderInfoModule(OrderInfoModule orderInfoModule) {
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the AppComponent without caching. This class and the six after it differ
   * only in the method called and the type returned.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null return becomes a NullPointerException carrying this message rather than reaching a
      // factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
   * Read by both the model factory and the presenter factory.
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
   * Used only by the model factory, so the AppComponent is asked for the ServiceManager each time
   * a new OrderInfoModel is built.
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
}
