/*
 * Builds the object graph for AddZuHaoOrderActivity and injects it with a presenter and an
 * EquipmentUtils. The Builder takes the activity module and the AppComponent, and build() checks
 * that both are present. The constructor then runs initialize(), which wires providers in
 * dependency order. AppComponent lookups feed the model, the module turns that model into the
 * contract model and supplies the view, and these plus further AppComponent lookups feed the
 * presenter. Wiring creates only providers; the model, view and presenter first appear when
 * inject() asks for the presenter, and the same instances are reused by every later inject on this
 * component.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;
import com.eldetix.waterstationseller.mvp.ui.model.AddZuHaoOrderModel;
import com.eldetix.waterstationseller.mvp.ui.model.AddZuHaoOrderModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.AddZuHaoOrderModule;
import com.eldetix.waterstationseller.mvp.ui.module.AddZuHaoOrderModule_ProvideAddZuHaoOrderModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.AddZuHaoOrderModule_ProvideAddZuHaoOrderViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.AddZuHaoOrderPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.AddZuHaoOrderPresenter_Factory;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddZuHaoOrderComponent implements AddZuHaoOrderComponent {
  /**
   * The four AppComponent-backed providers below, and the rxErrorHandler, imageLoader and
   * appManager ones, forward every get() to the AppComponent and keep nothing between calls.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so one AddZuHaoOrderModel exists per component and it is the one
   * passed to the module's provide method.
   */
  private Provider<AddZuHaoOrderModel> addZuHaoOrderModelProvider;

  /**
   * Contract-typed model that the presenter receives. The module's provide method gets the single
   * cached AddZuHaoOrderModel rather than building its own.
   */
  private Provider<AddZuHaoOrderContract.Model> provideAddZuHaoOrderModelProvider;

  /**
   * Memoized view taken from the module, which alone decides what View object is returned.
   */
  private Provider<AddZuHaoOrderContract.View> provideAddZuHaoOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so each inject() on one component sets the same presenter instance.
   */
  private Provider<AddZuHaoOrderPresenter> addZuHaoOrderPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize() reads them.
   */
  private DaggerAddZuHaoOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the Provider reference it is handed. If, for example, the
   * presenter assignment moved above the model lines, it would capture fields that are still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new com_eldetix_waterstationseller_common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_eldetix_waterstationseller_common_AppComponent_Application(builder.appComponent);

    // The first get() builds the model from the ServiceManager, CacheManager, Gson and Application
    // lookups. Later calls return that same object without asking the AppComponent again.
    this.addZuHaoOrderModelProvider =
        DoubleCheck.provider(
            AddZuHaoOrderModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideAddZuHaoOrderModelProvider =
        DoubleCheck.provider(
            AddZuHaoOrderModule_ProvideAddZuHaoOrderModelFactory.create(
                builder.addZuHaoOrderModule, addZuHaoOrderModelProvider));

    // Needs only the module, so it can be wired independently of the model chain, but it must
    // precede the presenter factory that captures it.
    this.provideAddZuHaoOrderViewProvider =
        DoubleCheck.provider(
            AddZuHaoOrderModule_ProvideAddZuHaoOrderViewFactory.create(
                builder.addZuHaoOrderModule));

    // Unlike the model, view and presenter, these three stay unmemoized here and are fetched
    // afresh from the AppComponent whenever a factory asks.
    this.rxErrorHandlerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_eldetix_waterstationseller_common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_eldetix_waterstationseller_common_AppComponent_appManager(builder.appComponent);

    // Takes the contract model, the view and four AppComponent lookups. ApplicationProvider is the
    // same instance the model factory received, so both fetch the Application through one adapter.
    this.addZuHaoOrderPresenterProvider =
        DoubleCheck.provider(
            AddZuHaoOrderPresenter_Factory.create(
                provideAddZuHaoOrderModelProvider,
                provideAddZuHaoOrderViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void inject(AddZuHaoOrderActivity activity) {
    injectAddZuHaoOrderActivity(activity);
  }

  /**
   * Sets the base-activity presenter first, then a freshly constructed EquipmentUtils. For
   * example, injecting two activities from one component gives them the same presenter but two
   * separate EquipmentUtils objects.
   */
  private AddZuHaoOrderActivity injectAddZuHaoOrderActivity(AddZuHaoOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addZuHaoOrderPresenterProvider.get());
    AddZuHaoOrderActivity_MembersInjector.injectEquipmentUtils(instance, new EquipmentUtils());
    return instance;
  }

  /**
   * Collects both dependencies. Each setter fails at once with NullPointerException on null, and
   * build() fails with IllegalStateException, naming the class, for one that was never set.
   */
  public static final class Builder {
    private AddZuHaoOrderModule addZuHaoOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() with no module set fails on the first check,
     * before any provider is wired.
     */
    public AddZuHaoOrderComponent build() {
      if (addZuHaoOrderModule == null) {
        throw new IllegalStateException(AddZuHaoOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddZuHaoOrderComponent(this);
    }

    /**
     * A second call replaces the earlier module. Only the module held when build() runs is used.
     */
    public Builder addZuHaoOrderModule(AddZuHaoOrderModule addZuHaoOrderModule) {
      this.addZuHaoOrderModule = Preconditions.checkNotNull(addZuHaoOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider. A null return throws NullPointerException with
   * the message below instead of reaching the presenter.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for imageLoader(), consulted only by the presenter factory.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for rxErrorHandler(), also consulted only by the presenter factory.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory; each get() calls Application() on the
   * AppComponent again.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, so the memoized model limits Gson lookups to one per
   * component.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for cacheManager(), read only when the model is first built.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_cacheManager
      implements Provider<CacheManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls serviceManager() on each get(); because only the memoized model uses it, that happens
   * once per component.
   */
  private static class com_eldetix_waterstationseller_common_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_eldetix_waterstationseller_common_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
