/*
 * Builds the object graph that gives a NoticeListActivity its NoticeListPresenter, using Dagger
 * providers. A Builder collects a NoticeListModule and an AppComponent, and build() refuses to go
 * on if either is unset. The constructor then runs initialize once to wire every provider. Seven
 * dependencies come lazily from the AppComponent through small adapter classes, while the model,
 * view and presenter providers are wrapped in DoubleCheck so each is made at most once per
 * component. inject() sets the activity's presenter from that cached provider.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.NoticeListActivity;
import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;
import com.eldetix.waterstationseller.mvp.ui.model.NoticeListModel;
import com.eldetix.waterstationseller.mvp.ui.model.NoticeListModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.NoticeListModule;
import com.eldetix.waterstationseller.mvp.ui.module.NoticeListModule_ProvideNoticeListModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.NoticeListModule_ProvideNoticeListViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.NoticeListPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.NoticeListPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Both the model factory and the presenter factory share this provider, so both receive whatever
   * the AppComponent's Application() accessor returns.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * This concrete model is memoised by DoubleCheck and fed to the module's provide-model factory,
   * which exposes it under the contract's Model type.
   */
  private Provider<NoticeListModel> noticeListModelProvider;

  private Provider<NoticeListContract.Model> provideNoticeListModelProvider;

  private Provider<NoticeListContract.View> provideNoticeListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, and build() has already checked both builder
   * fields, so initialize reads them without further checks.
   */
  private DaggerNoticeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider reference it is given when it is
   * created, so a provider must be assigned before any factory that takes it. Nothing is
   * instantiated here; work happens only when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
    // DoubleCheck stores the first result, so every later get() on this provider returns the same
    // NoticeListModel for the life of this component.
    this.noticeListModelProvider =
        DoubleCheck.provider(
            NoticeListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideNoticeListModelProvider =
        DoubleCheck.provider(
            NoticeListModule_ProvideNoticeListModelFactory.create(
                builder.noticeListModule, noticeListModelProvider));
    // The view depends only on the module, so its factory takes no other providers.
    this.provideNoticeListViewProvider =
        DoubleCheck.provider(
            NoticeListModule_ProvideNoticeListViewFactory.create(builder.noticeListModule));
    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
    // The presenter receives the contract-typed model and view providers rather than the concrete
    // model provider, plus four AppComponent-backed providers in the factory's parameter order.
    this.noticeListPresenterProvider =
        DoubleCheck.provider(
            NoticeListPresenter_Factory.create(
                provideNoticeListModelProvider,
                provideNoticeListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Because the presenter provider is DoubleCheck-wrapped, repeated calls, even with different
   * activities, hand each one the same presenter instance.
   */
  @Override
  public void inject(NoticeListActivity activity) {
    injectNoticeListActivity(activity);
  }

  /**
   * Sets the activity's mPresenter through BaseActivity_MembersInjector. The first get() here is
   * where the model, view and AppComponent dependencies are actually built or fetched.
   */
  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, noticeListPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull, and build() rejects a
   * setter that was never called, so a component never holds a null module or AppComponent.
   */
  public static final class Builder {
    private NoticeListModule noticeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither setter was called, the IllegalStateException
     * names NoticeListModule rather than AppComponent.
     */
    public NoticeListComponent build() {
      if (noticeListModule == null) {
        throw new IllegalStateException(
            NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    public Builder noticeListModule(NoticeListModule noticeListModule) {
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter holds only the AppComponent and calls its accessor on every get(); it caches
   * nothing itself.
   */
  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with the given
      // message instead of passing null to the presenter.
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
   * This adapter's only consumer here is the model factory, so it is first queried when the model
   * is built.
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
