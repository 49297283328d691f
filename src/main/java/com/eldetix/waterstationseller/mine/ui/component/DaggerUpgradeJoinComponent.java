/*
 * Assembles the objects the upgrade-join screen needs and hands a presenter to
 * UpgradeJoinActivity. A Builder collects an UpgradeJoinModule and an AppComponent, and build
 * refuses to continue unless both are set. The private constructor then runs initialize to wire
 * every provider once. App-level objects are pulled from the AppComponent through small adapter
 * providers. The model, the module's model and view bindings, and the presenter are wrapped in
 * DoubleCheck, so each is created on first use and then reused for the life of this component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.UpgradeJoinActivity;
import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;
import com.eldetix.waterstationseller.mine.ui.model.UpgradeJoinModel;
import com.eldetix.waterstationseller.mine.ui.model.UpgradeJoinModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.UpgradeJoinModule;
import com.eldetix.waterstationseller.mine.ui.module.UpgradeJoinModule_ProvideUpgradeJoinModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.UpgradeJoinModule_ProvideUpgradeJoinViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.UpgradeJoinPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.UpgradeJoinPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpgradeJoinComponent implements UpgradeJoinComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the single UpgradeJoinModel for this component; the module-level Model binding below is
   * fed from it rather than from a fresh factory.
   */
  private Provider<UpgradeJoinModel> upgradeJoinModelProvider;

  private Provider<UpgradeJoinContract.Model> provideUpgradeJoinModelProvider;

  private Provider<UpgradeJoinContract.View> provideUpgradeJoinViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UpgradeJoinPresenter> upgradeJoinPresenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both builder
   * fields are non-null before initialize reads them.
   */
  private DaggerUpgradeJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory captures the field's value when it is
   * created. Moving a line below its user would pass null. For example, applicationProvider is set
   * before both the model factory and the presenter factory use it.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() run the factory and every later get() return that same
    // model, so all consumers inside this component share one instance.
    this.upgradeJoinModelProvider = DoubleCheck.provider(UpgradeJoinModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
    this.provideUpgradeJoinModelProvider = DoubleCheck.provider(UpgradeJoinModule_ProvideUpgradeJoinModelFactory.create(builder.upgradeJoinModule, upgradeJoinModelProvider));
    // The view binding depends on nothing but the module; DoubleCheck keeps the module's first
    // answer for all later requests.
    this.provideUpgradeJoinViewProvider = DoubleCheck.provider(UpgradeJoinModule_ProvideUpgradeJoinViewFactory.create(builder.upgradeJoinModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter combines the module's model and view with four AppComponent-backed providers.
    // Because it is cached, repeated inject calls on one component hand out the same presenter.
    this.upgradeJoinPresenterProvider = DoubleCheck.provider(UpgradeJoinPresenter_Factory.create(provideUpgradeJoinModelProvider, provideUpgradeJoinViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UpgradeJoinActivity activity) {
    injectUpgradeJoinActivity(activity);
  }

  private UpgradeJoinActivity injectUpgradeJoinActivity(UpgradeJoinActivity instance) {
    // Each inject call sets mPresenter on the given activity; since the provider is cached, every
    // activity injected by this component receives the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, upgradeJoinPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null immediately and build rejects any
   * input never set, so no component is built half-wired.
   */
  public static final class Builder {
    private UpgradeJoinModule upgradeJoinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UpgradeJoinComponent build() {
      if (upgradeJoinModule == null) {
        throw new IllegalStateException(UpgradeJoinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpgradeJoinComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails at
     * the call site rather than inside build; returns the builder for chaining.
     */
    public Builder upgradeJoinModule(UpgradeJoinModule upgradeJoinModule) {
      this.upgradeJoinModule = Preconditions.checkNotNull(upgradeJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's appManager() to a Provider. Nothing is cached here, so each get()
   * asks the AppComponent again, and a null result throws NullPointerException with the given
   * message.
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

  /**
   * Reads the Application through the AppComponent method named Application(); the model and the
   * presenter both draw from this one provider.
   */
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
   * Supplies the ServiceManager, which only the model factory takes in this component.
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
