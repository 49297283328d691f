/*
 * Builds the object graph that gives a DeviceManageActivity its presenter and an EquipmentUtils
 * instance. A Builder collects a DeviceManageModule and an AppComponent, and the constructor then
 * wires providers in initialize. App-wide objects are read through small Provider adapters over
 * the AppComponent, while the model, contract model, view and presenter are each wrapped so that
 * one instance is made per component. Wiring creates nothing: the first inject call pulls the
 * presenter, which pulls the contract model and view, which in turn pull DeviceManageModel and its
 * AppComponent dependencies.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.DeviceManageActivity;
import com.eldetix.waterstationseller.mine.ui.activity.DeviceManageActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;
import com.eldetix.waterstationseller.mine.ui.model.DeviceManageModel;
import com.eldetix.waterstationseller.mine.ui.model.DeviceManageModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.DeviceManageModule;
import com.eldetix.waterstationseller.mine.ui.module.DeviceManageModule_ProvideDeviceManageModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.DeviceManageModule_ProvideDeviceManageViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.DeviceManagePresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.DeviceManagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceManageComponent implements DeviceManageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both DeviceManageModel and DeviceManagePresenter; this adapter is not cached, so each
   * get() asks the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<DeviceManageModel> deviceManageModelProvider;

  private Provider<DeviceManageContract.Model> provideDeviceManageModelProvider;

  private Provider<DeviceManageContract.View> provideDeviceManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DeviceManagePresenter> deviceManagePresenterProvider;

  /**
   * Private so the only way in is Builder.build(), which has already checked that both inputs are
   * non-null.
   */
  private DaggerDeviceManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // App-level providers are plain adapters and are not cached here: each get() calls the
    // AppComponent accessor again, so whether the same object comes back depends on the
    // AppComponent.
    this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes the first get() build the model, and every later get() on this component
    // returns that same instance. The four app providers must be assigned above, because their
    // current field references are passed in here and a still-unassigned field would be passed as
    // null.
    this.deviceManageModelProvider =
        DoubleCheck.provider(
            DeviceManageModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Takes the module and the cached concrete model, so the contract-typed Model is also produced
    // once and reuses the single DeviceManageModel.
    this.provideDeviceManageModelProvider =
        DoubleCheck.provider(
            DeviceManageModule_ProvideDeviceManageModelFactory.create(
                builder.deviceManageModule, deviceManageModelProvider));

    this.provideDeviceManageViewProvider =
        DoubleCheck.provider(
            DeviceManageModule_ProvideDeviceManageViewFactory.create(
                builder.deviceManageModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // Must come last because it takes the two module providers and three app adapters assigned
    // above, plus ApplicationProvider, which the model also uses. It is cached, so every activity
    // injected by one component shares one presenter.
    this.deviceManagePresenterProvider =
        DoubleCheck.provider(
            DeviceManagePresenter_Factory.create(
                provideDeviceManageModelProvider,
                provideDeviceManageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DeviceManageActivity activity) {
    injectDeviceManageActivity(activity);
  }

  private DeviceManageActivity injectDeviceManageActivity(DeviceManageActivity instance) {
    // This get() is what first builds the presenter, model and view. A null returned by any
    // AppComponent accessor they need therefore surfaces here as a NullPointerException from the
    // adapters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagePresenterProvider.get());
    // A new EquipmentUtils is created on every injection; unlike the presenter, it is not cached.
    DeviceManageActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    return instance;
  }

  /**
   * Both setters must be called before build(). The order between them does not matter, and
   * setting one twice keeps the last value.
   */
  public static final class Builder {
    private DeviceManageModule deviceManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: setting only appComponent and then calling build() throws IllegalStateException
     * naming DeviceManageModule, because the module is checked before the AppComponent.
     */
    public DeviceManageComponent build() {
      if (deviceManageModule == null) {
        throw new IllegalStateException(DeviceManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceManageComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can only fail for a setter that
     * was never called.
     */
    public Builder deviceManageModule(DeviceManageModule deviceManageModule) {
      this.deviceManageModule = Preconditions.checkNotNull(deviceManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider; the adapters below repeat this pattern for
   * each of the other app-level objects.
   */
  private static class common_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message, instead
      // of passing null into a factory.
      return Preconditions.checkNotNull(
          appComponent.serviceManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.cacheManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.Application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class common_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // AppManager is used only by the presenter, so a null here fails the first inject, not
      // component construction.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
