/*
 * Builds the presenter for IssueOnePageFragment, the only injection target here. A Builder takes
 * an IssueOnePageModule and an AppComponent, and initialize wires AppComponent services into a
 * cached IssueOnePageModel. The module supplies the view and the contract-typed model, and the
 * presenter factory combines these with more AppComponent services. Nothing is constructed until
 * inject asks for the presenter, and repeated injections from one component instance reuse the
 * cached objects.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueOnePageFragment;
import com.eldetix.waterstationseller.issue.ui.model.IssueOnePageModel;
import com.eldetix.waterstationseller.issue.ui.model.IssueOnePageModel_Factory;
import com.eldetix.waterstationseller.issue.ui.module.IssueOnePageModule;
import com.eldetix.waterstationseller.issue.ui.module.IssueOnePageModule_ProvideIssueOnePageModelFactory;
import com.eldetix.waterstationseller.issue.ui.module.IssueOnePageModule_ProvideIssueOnePageViewFactory;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueOnePagePresenter;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueOnePagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerIssueOnePageComponent implements IssueOnePageComponent {
  /**
   * Cached concrete model that feeds only provideIssueOnePageModelProvider on the next line.
   */
  private Provider<IssueOnePageModel> issueOnePageModelProvider;
  private Provider<IssueOnePageContract.Model> provideIssueOnePageModelProvider;

  private Provider<IssueOnePageContract.View> provideIssueOnePageViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter source for inject; DoubleCheck makes every fragment injected by this component share
   * one presenter.
   */
  private Provider<IssueOnePagePresenter> issueOnePagePresenterProvider;

  /**
   * Private; Builder.build checks both inputs for null before this runs.
   */
  private DaggerIssueOnePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because each create call stores the provider
   * references it receives at that moment; a factory created before its inputs were assigned would
   * keep nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The four adapters from here on hold only the AppComponent, so service lookups are deferred
    // until the model is first requested.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // Creates one IssueOnePageModel per component instance from ServiceManager, CacheManager, Gson
    // and Application, then hands back that same object on later calls.
    this.issueOnePageModelProvider =
        DoubleCheck.provider(
            IssueOnePageModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's provide method receives the cached model and returns it as
    // IssueOnePageContract.Model, also cached.
    this.provideIssueOnePageModelProvider =
        DoubleCheck.provider(
            IssueOnePageModule_ProvideIssueOnePageModelFactory.create(
                builder.issueOnePageModule, issueOnePageModelProvider));

    // The view needs nothing from the AppComponent; the module alone determines which view the
    // presenter talks to.
    this.provideIssueOnePageViewProvider =
        DoubleCheck.provider(
            IssueOnePageModule_ProvideIssueOnePageViewFactory.create(builder.issueOnePageModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The presenter gets six providers; its first get() triggers the model and view chains above,
    // and later calls return the stored presenter.
    this.issueOnePagePresenterProvider =
        DoubleCheck.provider(
            IssueOnePagePresenter_Factory.create(
                provideIssueOnePageModelProvider,
                provideIssueOnePageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting the same or another fragment again through this component yields the cached
   * presenter, not a new one.
   */
  @Override
  public void inject(IssueOnePageFragment fragment) {
    injectIssueOnePageFragment(fragment);
  }

  /**
   * Writes the presenter into the fragment base class field through BaseFragment_MembersInjector
   * and returns the same fragment.
   */
  private IssueOnePageFragment injectIssueOnePageFragment(IssueOnePageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, issueOnePagePresenterProvider.get());
    return instance;
  }

  /**
   * Each build call yields an independent component, so two components built from one Builder do
   * not share a model, view or presenter.
   */
  public static final class Builder {
    private IssueOnePageModule issueOnePageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class; the module check runs first.
     */
    public IssueOnePageComponent build() {
      if (issueOnePageModule == null) {
        throw new IllegalStateException(
            IssueOnePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueOnePageComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull with a NullPointerException, so a set field is never
     * null.
     */
    public Builder issueOnePageModule(IssueOnePageModule issueOnePageModule) {
      this.issueOnePageModule = Preconditions.checkNotNull(issueOnePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up ServiceManager on each get() and fails with a NullPointerException carrying the
   * message below if the AppComponent returns null; the remaining adapters do the same for their
   * own service.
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
   * AppManager is passed only to the presenter factory; since this adapter does not cache, any
   * reuse depends on the AppComponent.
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
