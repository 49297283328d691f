/*
 * Builds and holds the object graph for IssuePublicFragment. A Builder collects an
 * IssuePublicModule and an AppComponent, the constructor wires every provider once, and inject()
 * gives the fragment its presenter. App-wide objects are read from the AppComponent through small
 * Provider adapters. The model, contract model, contract view and presenter are wrapped by
 * DoubleCheck, so each component instance creates each of them at most once. Data flows from the
 * app-wide providers into IssuePublicModel, then through the module into the contract model, and
 * with the view and the other app-wide objects into IssuePublicPresenter.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;
import com.eldetix.waterstationseller.issue.ui.fragment.IssuePublicFragment;
import com.eldetix.waterstationseller.issue.ui.model.IssuePublicModel;
import com.eldetix.waterstationseller.issue.ui.model.IssuePublicModel_Factory;
import com.eldetix.waterstationseller.issue.ui.module.IssuePublicModule;
import com.eldetix.waterstationseller.issue.ui.module.IssuePublicModule_ProvideIssuePublicModelFactory;
import com.eldetix.waterstationseller.issue.ui.module.IssuePublicModule_ProvideIssuePublicViewFactory;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePublicPresenter;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePublicPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIssuePublicComponent implements IssuePublicComponent {
  /**
   * Cached IssuePublicModel for this component; it is the only input besides the module to the
   * contract-model binding below.
   */
  private Provider<IssuePublicModel> issuePublicModelProvider;

  private Provider<IssuePublicContract.Model> provideIssuePublicModelProvider;

  private Provider<IssuePublicContract.View> provideIssuePublicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IssuePublicPresenter> issuePublicPresenterProvider;

  /**
   * Feeds both the model factory and the presenter factory; it is not cached, so each get() asks
   * the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Private, so only Builder.build() reaches it, which guarantees both the module and the
   * AppComponent are non-null when initialize runs.
   */
  private DaggerIssuePublicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it at create time, so a
   * field must be assigned before it appears as an argument. Moving the presenter assignment above
   * the model's, for example, would hand the presenter factory a null provider. Only provider
   * chains are built here; real objects appear on the first get().
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck makes the first get() build the model, and every later call, from any thread,
    // returns that same instance.
    this.issuePublicModelProvider =
        DoubleCheck.provider(
            IssuePublicModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideIssuePublicModelProvider =
        DoubleCheck.provider(
            IssuePublicModule_ProvideIssuePublicModelFactory.create(
                builder.issuePublicModule, issuePublicModelProvider));
    // The view takes no input but the module itself, and is cached like the model.
    this.provideIssuePublicViewProvider =
        DoubleCheck.provider(
            IssuePublicModule_ProvideIssuePublicViewFactory.create(builder.issuePublicModule));
    // These three adapters are not cached, so each get() calls the AppComponent again and any
    // reuse depends on what it returns.
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // One presenter per component: the first get() builds it from the cached contract model and
    // view plus four app-wide objects, and later calls return it.
    this.issuePublicPresenterProvider =
        DoubleCheck.provider(
            IssuePublicPresenter_Factory.create(
                provideIssuePublicModelProvider,
                provideIssuePublicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Drops the helper's return value; two fragments injected through one component receive the same
   * presenter instance.
   */
  @Override
  public void inject(IssuePublicFragment fragment) {
    injectIssuePublicFragment(fragment);
  }

  private IssuePublicFragment injectIssuePublicFragment(IssuePublicFragment instance) {
    // Sets the fragment's mPresenter through the base-fragment injector; on the first call this
    // get() triggers the whole chain, model included.
    BaseFragment_MembersInjector.injectMPresenter(instance, issuePublicPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build(); their order does not matter, and calling one twice keeps
   * the last value.
   */
  public static final class Builder {
    private IssuePublicModule issuePublicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both values are missing the IllegalStateException names
     * IssuePublicModule.
     */
    public IssuePublicComponent build() {
      if (issuePublicModule == null) {
        throw new IllegalStateException(
            IssuePublicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssuePublicComponent(this);
    }

    public Builder issuePublicModule(IssuePublicModule issuePublicModule) {
      // A null argument throws NullPointerException at once, so build() only sees null when a
      // setter was never called.
      this.issuePublicModule = Preconditions.checkNotNull(issuePublicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to Provider so factories can depend on it; the adapters below
   * follow the same pattern for the other app-wide objects.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the point
      // of use, instead of flowing into a constructor.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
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
