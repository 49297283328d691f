/*
 * Builds the issue screen's presenter and injects it into both IssueFragment and IssueActivity. An
 * IssueModule and an AppComponent go into the Builder. initialize links AppComponent services to a
 * cached IssueModel, lets the module supply the view and expose the model as IssueContract.Model,
 * and passes everything to IssuePresenter_Factory. Objects are created lazily on the first inject,
 * and one component instance shares its model, view and presenter across every injection it
 * performs.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.activity.IssueActivity;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueFragment;
import com.eldetix.waterstationseller.issue.ui.model.IssueModel;
import com.eldetix.waterstationseller.issue.ui.model.IssueModel_Factory;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule_ProvideIssueModelFactory;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule_ProvideIssueViewFactory;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerIssueComponent implements IssueComponent {
  /**
   * Concrete model, cached per component; its only consumer is provideIssueModelProvider, which
   * re-exposes it under the contract type.
   */
  private Provider<IssueModel> issueModelProvider;

  private Provider<IssueContract.Model> provideIssueModelProvider;

  private Provider<IssueContract.View> provideIssueViewProvider;

  /**
   * Like the three fields after it, this field is filled with an adapter that reads the
   * AppComponent on demand rather than holding a fetched value.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by injectIssueFragment and injectIssueActivity. Because of DoubleCheck, a fragment and
   * an activity injected by the same component hold the same presenter.
   */
  private Provider<IssuePresenter> issuePresenterProvider;

  /**
   * Reached only from Builder.build, after both required inputs have been checked for null.
   */
  private DaggerIssueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory copies the provider references it is given, so every field must be assigned
   * before the factory that uses it: adapters first, then model, view and presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // The first get() builds one IssueModel from the four AppComponent services; DoubleCheck
    // returns that same object afterwards.
    this.issueModelProvider =
        DoubleCheck.provider(
            IssueModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's provide method takes the cached IssueModel and hands it on as
    // IssueContract.Model.
    this.provideIssueModelProvider =
        DoubleCheck.provider(
            IssueModule_ProvideIssueModelFactory.create(builder.issueModule, issueModelProvider));

    // The view depends only on the module, so the presenter sees whatever view the IssueModule
    // supplies.
    this.provideIssueViewProvider =
        DoubleCheck.provider(IssueModule_ProvideIssueViewFactory.create(builder.issueModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Presenter built from model, view, error handler, Application, image loader and app manager;
    // nothing here runs until the first get().
    this.issuePresenterProvider =
        DoubleCheck.provider(
            IssuePresenter_Factory.create(
                provideIssueModelProvider,
                provideIssueViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(IssueFragment fragment) {
    injectIssueFragment(fragment);
  }

  @Override
  public void inject(IssueActivity activity) {
    injectIssueActivity(activity);
  }

  /**
   * The fragment goes through BaseFragment_MembersInjector and the activity through
   * BaseActivity_MembersInjector, but both read issuePresenterProvider, so a second inject returns
   * the cached presenter rather than a new one.
   */
  private IssueFragment injectIssueFragment(IssueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, issuePresenterProvider.get());
    return instance;
  }

  private IssueActivity injectIssueActivity(IssueActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, issuePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build. Every build call creates a separate component, and
   * so a separate set of cached objects.
   */
  public static final class Builder {
    private IssueModule issueModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * IssueModule.
     */
    public IssueComponent build() {
      if (issueModule == null) {
        throw new IllegalStateException(IssueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException straight away on a null module, so build never sees
     * a null it has to report.
     */
    public Builder issueModule(IssueModule issueModule) {
      this.issueModule = Preconditions.checkNotNull(issueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.serviceManager() on every get(), with no caching, and turns a null result
   * into a NullPointerException with the message shown.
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

  /**
   * Unlike the model services, the error handler goes straight to the presenter factory and is not
   * wrapped in DoubleCheck.
   */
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
