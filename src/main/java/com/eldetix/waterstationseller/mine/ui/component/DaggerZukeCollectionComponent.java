/*
 * Wires the dependencies that ZukeCollectionActivity needs and hands it a presenter. A Builder
 * takes a ZukeCollectionModule and an AppComponent, and the private constructor links providers in
 * initialize. inject asks for the presenter, which in turn pulls the module's view and model
 * bindings, the model itself and several AppComponent objects. The model, both module bindings and
 * the presenter are memoized per component instance. The AppComponent adapters forward every call
 * without caching.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.ZukeCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.ZukeCollectionModel;
import com.eldetix.waterstationseller.mine.ui.model.ZukeCollectionModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.ZukeCollectionModule;
import com.eldetix.waterstationseller.mine.ui.module.ZukeCollectionModule_ProvideZukeCollectionModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.ZukeCollectionModule_ProvideZukeCollectionViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.ZukeCollectionPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.ZukeCollectionPresenter_Factory;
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
public final class DaggerZukeCollectionComponent implements ZukeCollectionComponent {
  // Set once in initialize and never reassigned; each field is a provider, so holding it creates
  // nothing.
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  // Concrete model provider, used only as the input to the module's model binding.
  private Provider<ZukeCollectionModel> zukeCollectionModelProvider;

  private Provider<ZukeCollectionContract.Model> provideZukeCollectionModelProvider;

  private Provider<ZukeCollectionContract.View> provideZukeCollectionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ZukeCollectionPresenter> zukeCollectionPresenterProvider;

  // Reached only through Builder.build, so both inputs are already known to be non-null here.
  private DaggerZukeCollectionComponent(Builder builder) {
    initialize(builder);

  }
  
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The four adapters the model needs come first, because the model factory two statements below
    // captures them.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);



    // DoubleCheck builds the model on the first get and returns the same object afterwards, for
    // the life of this component.
    this.zukeCollectionModelProvider = DoubleCheck.provider(ZukeCollectionModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider
             ));


    this.provideZukeCollectionModelProvider = DoubleCheck.provider(ZukeCollectionModule_ProvideZukeCollectionModelFactory.create(builder.zukeCollectionModule, zukeCollectionModelProvider));

    // Depends on the module alone; the presenter gets the view the module provides.
    this.provideZukeCollectionViewProvider = DoubleCheck.provider(ZukeCollectionModule_ProvideZukeCollectionViewFactory.create(builder.zukeCollectionModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Six inputs; rxErrorHandler, imageLoader and appManager are only read by the presenter, and
    // the Application adapter is shared with the model.
    this.zukeCollectionPresenterProvider = DoubleCheck.provider(ZukeCollectionPresenter_Factory.create(provideZukeCollectionModelProvider, provideZukeCollectionViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ZukeCollectionActivity activity) {
    // Forwards to the private helper and ignores its return value.
    injectZukeCollectionActivity(activity);
  }

  private ZukeCollectionActivity injectZukeCollectionActivity(ZukeCollectionActivity instance) {
    // The first call builds the presenter and everything below it. Later calls on the same
    // component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, zukeCollectionPresenterProvider.get());
    return instance;
  }

  // Both setters reject null with NullPointerException. build throws IllegalStateException for the
  // module first, then for the AppComponent, if either was never supplied.
  public static final class Builder {
    private ZukeCollectionModule zukeCollectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zukeCollectionModule(ZukeCollectionModule zukeCollectionModule) {
      this.zukeCollectionModule = Preconditions.checkNotNull(zukeCollectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ZukeCollectionComponent build() {
      if (zukeCollectionModule == null) {
        throw new IllegalStateException(ZukeCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZukeCollectionComponent(this);
    }
  }

  // Each get calls rxErrorHandler on the AppComponent again and fails with NullPointerException
  // and the message below if it returns null.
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

  // Uncached cacheManager lookup with the same null check; feeds the model.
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

  // Uncached Application lookup, read by both the model and the presenter.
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

  // Uncached serviceManager lookup for the model.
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

  // Uncached gson lookup for the model.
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

  // Uncached appManager lookup for the presenter.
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

  // Uncached imageLoader lookup for the presenter.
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
