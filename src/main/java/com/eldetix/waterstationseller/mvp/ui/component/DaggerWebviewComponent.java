/*
 * Builds the object graph for WebviewActivity in the same way as the search-record component:
 * Builder inputs, provider wiring in initialize, DoubleCheck-scoped model, view and presenter, and
 * AppComponent delegates that re-query on each get(). It differs in keeping the AppComponent
 * itself, so that inject can also hand the activity an AppManager fetched directly from it. Both
 * Builder inputs must be set before build(), and inject works only on a built instance.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;
import com.eldetix.waterstationseller.mvp.ui.model.WebviewModel;
import com.eldetix.waterstationseller.mvp.ui.model.WebviewModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.WebviewModule;
import com.eldetix.waterstationseller.mvp.ui.module.WebviewModule_ProvideWebviewModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.WebviewModule_ProvideWebviewViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.WebviewPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.WebviewPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebviewComponent implements WebviewComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<WebviewModel> webviewModelProvider;

  /**
   * The module's Model binding wraps webviewModelProvider, so the module sees the single cached
   * WebviewModel.
   */
  private Provider<WebviewContract.Model> provideWebviewModelProvider;

  private Provider<WebviewContract.View> provideWebviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter; all injects on one component share it.
   */
  private Provider<WebviewPresenter> webviewPresenterProvider;

  /**
   * Retained so injectWebviewActivity can read appManager() directly instead of going through
   * appManagerProvider.
   */
  private AppComponent appComponent;

  private DaggerWebviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is captured when the next factory is built, so these assignments must stay ahead
   * of their first use or a null would be stored inside a factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // The first get() creates the model from ServiceManager, CacheManager, Gson and Application;
    // later calls reuse it.
    this.webviewModelProvider = DoubleCheck.provider(WebviewModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideWebviewModelProvider = DoubleCheck.provider(WebviewModule_ProvideWebviewModelFactory.create(builder.webviewModule, webviewModelProvider));
    this.provideWebviewViewProvider = DoubleCheck.provider(WebviewModule_ProvideWebviewViewFactory.create(builder.webviewModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    this.webviewPresenterProvider = DoubleCheck.provider(WebviewPresenter_Factory.create(provideWebviewModelProvider, provideWebviewViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last, yet ready before any inject, because the constructor finishes initialize
    // before returning.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WebviewActivity activity) {
    injectWebviewActivity(activity);
  }

  private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
    // Injects the presenter first; resolving it builds the model and view chain on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, webviewPresenterProvider.get());
    // The AppManager is fetched from the AppComponent on every inject, not cached. A null return
    // throws NullPointerException with the message.
    WebviewActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private WebviewModule webviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming whichever input is still unset; the module is
     * checked first.
     */
    public WebviewComponent build() {
      if (webviewModule == null) {
        throw new IllegalStateException(WebviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebviewComponent(this);
    }

    public Builder webviewModule(WebviewModule webviewModule) {
      // A null module throws NullPointerException here; a repeat call replaces the stored module.
      this.webviewModule = Preconditions.checkNotNull(webviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to the AppComponent accessor and rejects a null result with
   * NullPointerException; the delegates below repeat this for their own accessor.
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
   * This delegate feeds only the presenter factory; the activity's own AppManager comes from
   * appComponent directly.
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
