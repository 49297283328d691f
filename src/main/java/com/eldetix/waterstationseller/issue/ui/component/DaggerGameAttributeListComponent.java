/*
 * Wires the game attribute list screen by building one presenter and handing it to
 * GameAttributeListActivity or EditGameAttributeListActivity through inject. The Builder collects
 * a GameAttributeListModule and an AppComponent, and initialize chains providers in three steps:
 * app-wide services from the AppComponent feed a model, the module supplies the view and exposes
 * the model as the contract type, and all of these feed the presenter. Nothing is built until an
 * inject call asks for the presenter. Each inject call then pulls the model and view on demand,
 * and cached providers make later injections share them.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.activity.GameAttributeListActivity;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.issue.ui.model.GameAttributeListModel;
import com.eldetix.waterstationseller.issue.ui.model.GameAttributeListModel_Factory;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule_ProvideGameAttributeListModelFactory;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule_ProvideGameAttributeListViewFactory;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter_Factory;
import com.eldetix.waterstationseller.mine.ui.activity.EditGameAttributeListActivity;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGameAttributeListComponent implements GameAttributeListComponent {
  /**
   * Contract-typed model for the presenter; it wraps gameAttributeListModelProvider through the
   * module instead of creating a second model.
   */
  private Provider<GameAttributeListContract.Model> provideGameAttributeListModelProvider;

  private Provider<GameAttributeListContract.View> provideGameAttributeListViewProvider;

  /**
   * This and the next three adapters go back to the AppComponent on every get(). They feed the
   * model factory, and Application also reaches the presenter.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<GameAttributeListModel> gameAttributeListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Both inject methods draw from this provider. Because it is DoubleCheck-wrapped, every
   * injection from one component instance receives the same presenter object.
   */
  private Provider<GameAttributeListPresenter> gameAttributeListPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent before initialize reads them.
   */
  private DaggerGameAttributeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current field values, so a provider must be
   * assigned before any factory that takes it. Running the presenter block before the model block
   * would hand that factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters hold the AppComponent itself, not its services, so no service is fetched here; the
    // lookup happens when the model or presenter is first built.
    this.serviceManagerProvider =
        new common_AppComponent_serviceManager(builder.appComponent);

    this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);

    this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);

    // DoubleCheck keeps the first result, so one GameAttributeListModel is built per component
    // instance however often the chain asks for it.
    this.gameAttributeListModelProvider =
        DoubleCheck.provider(
            GameAttributeListModel_Factory.create(
                serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's provide method receives the cached concrete model and returns it as
    // GameAttributeListContract.Model; the outer DoubleCheck fixes that result as well.
    this.provideGameAttributeListModelProvider =
        DoubleCheck.provider(
            GameAttributeListModule_ProvideGameAttributeListModelFactory.create(
                builder.gameAttributeListModule, gameAttributeListModelProvider));

    // The view comes from the module alone, with no AppComponent input.
    this.provideGameAttributeListViewProvider =
        DoubleCheck.provider(
            GameAttributeListModule_ProvideGameAttributeListViewFactory.create(
                builder.gameAttributeListModule));

    this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

    // The first get() here builds the model chain (ServiceManager, CacheManager, Gson,
    // Application) and the view, then the presenter; later calls return the cached presenter.
    this.gameAttributeListPresenterProvider =
        DoubleCheck.provider(
            GameAttributeListPresenter_Factory.create(
                provideGameAttributeListModelProvider,
                provideGameAttributeListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GameAttributeListActivity activity) {
    injectGameAttributeListActivity(activity);
  }

  @Override
  public void inject(EditGameAttributeListActivity activity) {
    injectEditGameAttributeListActivity(activity);
  }

  /**
   * Sets the presenter field of the activity base class through BaseActivity_MembersInjector. The
   * edit screen below uses the same provider, so within one component both screens get one
   * presenter instance.
   */
  private GameAttributeListActivity injectGameAttributeListActivity(
      GameAttributeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gameAttributeListPresenterProvider.get());
    return instance;
  }

  private EditGameAttributeListActivity injectEditGameAttributeListActivity(
      EditGameAttributeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gameAttributeListPresenterProvider.get());
    return instance;
  }

  /**
   * build may be called more than once; each call makes a new component with its own cached model,
   * view and presenter.
   */
  public static final class Builder {
    private GameAttributeListModule gameAttributeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail here with an IllegalStateException naming the class, before any provider
     * is wired.
     */
    public GameAttributeListComponent build() {
      if (gameAttributeListModule == null) {
        throw new IllegalStateException(
            GameAttributeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameAttributeListComponent(this);
    }

    /**
     * A null argument fails at once in checkNotNull with a NullPointerException instead of
     * surfacing later in build.
     */
    public Builder gameAttributeListModule(GameAttributeListModule gameAttributeListModule) {
      this.gameAttributeListModule = Preconditions.checkNotNull(gameAttributeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider without caching. Each get() calls the method
   * again and throws NullPointerException with the given message if it returns null. The adapters
   * below repeat this for their own service.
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
   * AppManager reaches only the presenter factory and is not DoubleCheck-wrapped here, so any
   * caching is left to the AppComponent.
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
