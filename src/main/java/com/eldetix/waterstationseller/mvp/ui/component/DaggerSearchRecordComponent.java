/*
 * Builds the object graph for SearchRecordActivity. The Builder collects a SearchRecordModule and
 * an AppComponent, and initialize wires providers that pull shared objects from the AppComponent
 * and build the model, view and presenter from them. inject then hands the presenter to the
 * activity. The model, the module's model and view bindings, and the presenter are wrapped in
 * DoubleCheck, so each is created at most once per component instance and then reused. The
 * AppComponent-backed providers ask the AppComponent again on every get().
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;
import com.eldetix.waterstationseller.mvp.ui.model.SearchRecordModel;
import com.eldetix.waterstationseller.mvp.ui.model.SearchRecordModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.SearchRecordModule;
import com.eldetix.waterstationseller.mvp.ui.module.SearchRecordModule_ProvideSearchRecordModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.SearchRecordModule_ProvideSearchRecordViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchRecordPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchRecordPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchRecordComponent implements SearchRecordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive the Application through
   * the same delegate.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SearchRecordModel> searchRecordModelProvider;

  /**
   * Exposes the concrete SearchRecordModel as SearchRecordContract.Model through the module, and
   * is fed by searchRecordModelProvider.
   */
  private Provider<SearchRecordContract.Model> provideSearchRecordModelProvider;

  private Provider<SearchRecordContract.View> provideSearchRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the chain: its first get() pulls the module's model and view, which in turn pulls
   * SearchRecordModel and the AppComponent delegates.
   */
  private Provider<SearchRecordPresenter> searchRecordPresenterProvider;

  /**
   * Only Builder.build reaches this, after both inputs are checked, so initialize never sees a
   * null module or AppComponent.
   */
  private DaggerSearchRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each provider field is read when a later factory is created. A field
   * assigned after its use would be captured as null; for example, searchRecordModelProvider must
   * be set before the module's model factory reads it.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() construct the model from ServiceManager, CacheManager,
    // Gson and Application, and every later get() return that same instance.
    this.searchRecordModelProvider = DoubleCheck.provider(SearchRecordModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideSearchRecordModelProvider = DoubleCheck.provider(SearchRecordModule_ProvideSearchRecordModelFactory.create(builder.searchRecordModule, searchRecordModelProvider));
    this.provideSearchRecordViewProvider = DoubleCheck.provider(SearchRecordModule_ProvideSearchRecordViewFactory.create(builder.searchRecordModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter combines the module's model and view, the error handler, Application, image
    // loader and app manager; all six come from providers assigned above.
    this.searchRecordPresenterProvider = DoubleCheck.provider(SearchRecordPresenter_Factory.create(provideSearchRecordModelProvider, provideSearchRecordViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchRecordActivity activity) {
    injectSearchRecordActivity(activity);
  }

  private SearchRecordActivity injectSearchRecordActivity(SearchRecordActivity instance) {
    // The first inject builds the presenter and its whole chain. A second inject on the same
    // component receives the identical presenter instance, because of DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchRecordModule searchRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Neither input has a default; a missing one fails here with IllegalStateException naming the
     * missing class.
     */
    public SearchRecordComponent build() {
      if (searchRecordModule == null) {
        throw new IllegalStateException(SearchRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchRecordComponent(this);
    }

    public Builder searchRecordModule(SearchRecordModule searchRecordModule) {
      // A null argument fails immediately with NullPointerException instead of at build time.
      // Calling the setter twice keeps the last module.
      this.searchRecordModule = Preconditions.checkNotNull(searchRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and calls serviceManager() on every get() without caching. A null
   * result throws NullPointerException with the given message; the delegates below follow the same
   * pattern for their own accessor.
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
   * In this component the AppManager delegate feeds only the presenter factory.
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
