/*
 * Wires the objects behind the upper-and-lower screen and delivers one presenter to both
 * UpperAndLowerActivity and UpperAndLowerFragment. The Builder must receive an UpperAndLowerModule
 * and an AppComponent; build verifies both, and the constructor hands the builder to initialize,
 * which sets each provider once. App-wide services come from the AppComponent through adapter
 * providers that re-query it on every get(). The model chain and presenter are DoubleCheck-wrapped
 * and therefore built once per component. Either inject method places that shared presenter into
 * its target's mPresenter field.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.UpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.model.UpperAndLowerModel;
import com.eldetix.waterstationseller.mine.ui.model.UpperAndLowerModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule_ProvideUpperAndLowerModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule_ProvideUpperAndLowerViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpperAndLowerComponent implements UpperAndLowerComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model instance that the module's Model binding wraps; it is built from the service
   * manager, cache manager, Gson and Application providers.
   */
  private Provider<UpperAndLowerModel> upperAndLowerModelProvider;

  private Provider<UpperAndLowerContract.Model> provideUpperAndLowerModelProvider;

  private Provider<UpperAndLowerContract.View> provideUpperAndLowerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UpperAndLowerPresenter> upperAndLowerPresenterProvider;

  /**
   * Only reachable from Builder.build, after both inputs were checked non-null.
   */
  private DaggerUpperAndLowerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider references it is given at creation.
   * upperAndLowerModelProvider must exist before the module model binding, and both module
   * bindings must exist before the presenter factory, or those factories would hold null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.upperAndLowerModelProvider = DoubleCheck.provider(UpperAndLowerModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    // The module binding wraps the cached model provider and is cached itself, so its first result
    // is kept for this component.
    this.provideUpperAndLowerModelProvider = DoubleCheck.provider(UpperAndLowerModule_ProvideUpperAndLowerModelFactory.create(builder.upperAndLowerModule, upperAndLowerModelProvider));
    this.provideUpperAndLowerViewProvider = DoubleCheck.provider(UpperAndLowerModule_ProvideUpperAndLowerViewFactory.create(builder.upperAndLowerModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Caching the presenter means an activity and a fragment injected by the same component share
    // one presenter, and with it one model and view.
    this.upperAndLowerPresenterProvider = DoubleCheck.provider(UpperAndLowerPresenter_Factory.create(provideUpperAndLowerModelProvider, provideUpperAndLowerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UpperAndLowerActivity activity) {
    injectUpperAndLowerActivity(activity);
  }

  /**
   * Fragment entry point; it uses the same presenter provider as the activity path rather than a
   * separate one.
   */
  @Override
  public void inject(UpperAndLowerFragment fragment) {
    injectUpperAndLowerFragment(fragment);
  }

  private UpperAndLowerActivity injectUpperAndLowerActivity(UpperAndLowerActivity instance) {
    // Sets the activity's mPresenter through the base activity injector; the presenter is fetched
    // on each call but is always the cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, upperAndLowerPresenterProvider.get());
    return instance;
  }

  private UpperAndLowerFragment injectUpperAndLowerFragment(UpperAndLowerFragment instance) {
    // Fragments go through BaseFragment_MembersInjector instead of the activity injector; the
    // presenter handed over is the same cached object.
    BaseFragment_MembersInjector.injectMPresenter(instance, upperAndLowerPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and the AppComponent until build; both setters must be called, in any order,
   * before build.
   */
  public static final class Builder {
    private UpperAndLowerModule upperAndLowerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UpperAndLowerComponent build() {
      // Each missing input fails build with IllegalStateException naming its class; the module
      // check runs first, so when both are missing the module is reported.
      if (upperAndLowerModule == null) {
        throw new IllegalStateException(UpperAndLowerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpperAndLowerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build only ever sees a missing value,
     * never a null one that was set.
     */
    public Builder upperAndLowerModule(UpperAndLowerModule upperAndLowerModule) {
      this.upperAndLowerModule = Preconditions.checkNotNull(upperAndLowerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below holds the AppComponent and calls its accessor on every get(). A null return
   * raises NullPointerException with the message shown, so consumers never receive null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its handler goes only to the presenter, not the model.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is requested only by the model factory here.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the others, it does no caching of its own; whether the ServiceManager is shared depends
   * on the AppComponent.
   */
  private static class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
