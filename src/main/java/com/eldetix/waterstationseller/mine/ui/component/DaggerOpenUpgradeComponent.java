/*
 * Builds the dependency graph for OpenUpgradeActivity and fills its fields. A Builder collects an
 * OpenUpgradeModule and an AppComponent, then the constructor wires the providers in initialize.
 * App-wide services are read through small adapter classes that call the AppComponent on each get.
 * The model, the module's model and view bindings, and the presenter are wrapped in DoubleCheck,
 * so each is created once per component instance and shared by every inject call on it. inject
 * hands the activity that cached presenter plus a fresh CountDownUtils.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mine.ui.activity.OpenUpgradeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OpenUpgradeActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;
import com.eldetix.waterstationseller.mine.ui.model.OpenUpgradeModel;
import com.eldetix.waterstationseller.mine.ui.model.OpenUpgradeModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.OpenUpgradeModule;
import com.eldetix.waterstationseller.mine.ui.module.OpenUpgradeModule_ProvideOpenUpgradeModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.OpenUpgradeModule_ProvideOpenUpgradeViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.OpenUpgradePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.OpenUpgradePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOpenUpgradeComponent implements OpenUpgradeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * DoubleCheck makes the first get build one OpenUpgradeModel, and later gets return that same
   * object.
   */
  private Provider<OpenUpgradeModel> openUpgradeModelProvider;

  private Provider<OpenUpgradePresenter> openUpgradePresenterProvider;

  private Provider<OpenUpgradeContract.Model> provideOpenUpgradeModelProvider;

  private Provider<OpenUpgradeContract.View> provideOpenUpgradeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerOpenUpgradeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before it is passed to a factory below, because a factory
   * receives the field's value at that moment. Moving the presenter block above
   * rxErrorHandlerProvider would hand it null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // Nothing is built yet; the model and its four AppComponent lookups run on the first get.
    this.openUpgradeModelProvider =
        DoubleCheck.provider(
            OpenUpgradeModel_Factory.create(
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Wraps the module's model binding so its result, computed from the cached model on first use,
    // is reused for this component's lifetime.
    this.provideOpenUpgradeModelProvider =
        DoubleCheck.provider(
            OpenUpgradeModule_ProvideOpenUpgradeModelFactory.create(
                builder.openUpgradeModule, openUpgradeModelProvider));
    this.provideOpenUpgradeViewProvider =
        DoubleCheck.provider(
            OpenUpgradeModule_ProvideOpenUpgradeViewFactory.create(builder.openUpgradeModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // Also cached, so repeated inject calls on one component share one presenter, which sees the
    // cached model and view above.
    this.openUpgradePresenterProvider =
        DoubleCheck.provider(
            OpenUpgradePresenter_Factory.create(
                provideOpenUpgradeModelProvider,
                provideOpenUpgradeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Can be called more than once on the same component.
   */
  @Override
  public void inject(OpenUpgradeActivity openUpgradeActivity) {
    injectOpenUpgradeActivity(openUpgradeActivity);
  }

  private OpenUpgradeActivity injectOpenUpgradeActivity(OpenUpgradeActivity instance) {
    // The first call here triggers the chain: presenter, module model and view, OpenUpgradeModel,
    // then the AppComponent lookups. A null from any AppComponent method surfaces here as a
    // NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, openUpgradePresenterProvider.get());
    // Not cached: every injection gets its own CountDownUtils, even when the presenter is shared.
    OpenUpgradeActivity_MembersInjector.injectMCountDownUtils(instance, new CountDownUtils());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class Builder {
    private OpenUpgradeModule openUpgradeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type. For example, calling only
     * appComponent(...) and then build() reports OpenUpgradeModule's canonical name.
     */
    public OpenUpgradeComponent build() {
      if (openUpgradeModule == null) {
        throw new IllegalStateException(OpenUpgradeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenUpgradeComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, not at build time.
     */
    public Builder openUpgradeModule(OpenUpgradeModule openUpgradeModule) {
      this.openUpgradeModule = Preconditions.checkNotNull(openUpgradeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the AppComponent without caching. This class and the six after it differ
   * only in the method they call and the type they return.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null return throws NullPointerException with this message instead of letting null reach
      // a factory.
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
   * Shared by the model factory and the presenter factory.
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
   * Assigned first in initialize because the model factory needs it. The AppComponent is queried
   * when the model is built, not here.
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
