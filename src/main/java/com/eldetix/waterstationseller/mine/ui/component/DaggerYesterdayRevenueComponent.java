/*
 * Builds the object graph that gives YesterdayRevenueActivity its presenter. A Builder collects a
 * YesterdayRevenueModule and an AppComponent. The private constructor runs initialize, which links
 * providers into a chain. inject then pulls the presenter through that chain and stores it on the
 * activity. The nested Provider classes forward each request to the AppComponent, while the model,
 * the module's model and view bindings and the presenter are each wrapped so they are built once
 * per component instance. Nothing is created until inject first calls get.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.YesterdayRevenueActivity;
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;
import com.eldetix.waterstationseller.mine.ui.model.YesterdayRevenueModel;
import com.eldetix.waterstationseller.mine.ui.model.YesterdayRevenueModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.YesterdayRevenueModule;
import com.eldetix.waterstationseller.mine.ui.module.YesterdayRevenueModule_ProvideYesterdayRevenueModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.YesterdayRevenueModule_ProvideYesterdayRevenueViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.YesterdayRevenuePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.YesterdayRevenuePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerYesterdayRevenueComponent implements YesterdayRevenueComponent {
  // Every field is assigned once in initialize and only read afterwards; each holds a provider
  // object, not the value it supplies.
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  // Concrete model provider; it is passed as the input to the module's model binding below rather
  // than handed to the presenter directly.
  private Provider<YesterdayRevenueModel> yesterdayRevenueModelProvider;

  private Provider<YesterdayRevenueContract.Model> provideYesterdayRevenueModelProvider;

  private Provider<YesterdayRevenueContract.View> provideYesterdayRevenueViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<YesterdayRevenuePresenter> yesterdayRevenuePresenterProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module or AppComponent.
  private DaggerYesterdayRevenueComponent(Builder builder) {
    initialize(builder);

  }
  
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters fetch nothing yet; each asks the AppComponent only when its get runs.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);



    // DoubleCheck makes the first get build the model and every later get on this component return
    // that same object.
    this.yesterdayRevenueModelProvider = DoubleCheck.provider(YesterdayRevenueModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider
             ));


    this.provideYesterdayRevenueModelProvider = DoubleCheck.provider(YesterdayRevenueModule_ProvideYesterdayRevenueModelFactory.create(builder.yesterdayRevenueModule, yesterdayRevenueModelProvider));

    // The view binding takes only the module, so the presenter receives whatever view that module
    // supplies.
    this.provideYesterdayRevenueViewProvider = DoubleCheck.provider(YesterdayRevenueModule_ProvideYesterdayRevenueViewFactory.create(builder.yesterdayRevenueModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes six providers. Application is shared with the model, and because
    // that adapter is not wrapped, each use calls the AppComponent again.
    this.yesterdayRevenuePresenterProvider = DoubleCheck.provider(YesterdayRevenuePresenter_Factory.create(provideYesterdayRevenueModelProvider, provideYesterdayRevenueViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(YesterdayRevenueActivity activity) {
    // Delegates only; the returned activity is discarded.
    injectYesterdayRevenueActivity(activity);
  }

  // The first get here sets off the whole chain: presenter, module bindings, model and the
  // AppComponent lookups. A second inject through the same component hands over the same presenter
  // instance.
  private YesterdayRevenueActivity injectYesterdayRevenueActivity(YesterdayRevenueActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, yesterdayRevenuePresenterProvider.get());
    return instance;
  }

  // Both setters throw NullPointerException on null. build checks the module first and throws
  // IllegalStateException naming whichever input was never set.
  public static final class Builder {
    private YesterdayRevenueModule yesterdayRevenueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder yesterdayRevenueModule(YesterdayRevenueModule yesterdayRevenueModule) {
      this.yesterdayRevenueModule = Preconditions.checkNotNull(yesterdayRevenueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public YesterdayRevenueComponent build() {
      if (yesterdayRevenueModule == null) {
        throw new IllegalStateException(YesterdayRevenueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYesterdayRevenueComponent(this);
    }
  }

  // Turns an AppComponent method into a Provider without caching. Every get calls rxErrorHandler
  // again and throws NullPointerException with the message below if it returns null.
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

  // Same uncached forwarding and null check, for cacheManager; the model reads it.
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

  // Same forwarding for Application, which both the model and the presenter use.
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

  // Same forwarding for serviceManager, the model's first input.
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

  // Same forwarding for gson, used by the model.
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

  // Same forwarding for appManager, the presenter's last input.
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

  // Same forwarding for imageLoader, used only by the presenter.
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
}
