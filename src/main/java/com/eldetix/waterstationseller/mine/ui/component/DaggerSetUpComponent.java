/*
 * Builds the object graph for the set-up screen and injects its activity with a presenter and an
 * AppManager. A Builder requires a SetUpModule and an AppComponent. initialize then creates
 * adapters that read services from the AppComponent, a once-per-component model, the module's
 * contract Model and View, and a once-per-component presenter. Injecting the activity first sets
 * the presenter through the base-activity injector. It then sets an AppManager read directly from
 * the stored AppComponent rather than through appManagerProvider. That direct read relies on the
 * appComponent field, which initialize assigns last.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.SetUpActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SetUpActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;
import com.eldetix.waterstationseller.mine.ui.model.SetUpModel;
import com.eldetix.waterstationseller.mine.ui.model.SetUpModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.SetUpModule;
import com.eldetix.waterstationseller.mine.ui.module.SetUpModule_ProvideSetUpModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.SetUpModule_ProvideSetUpViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.SetUpPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.SetUpPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSetUpComponent implements SetUpComponent {

    /**
     * Kept only for the direct AppManager lookup in injectSetUpActivity; it stays null until the
     * end of initialize.
     */
    private AppComponent appComponent;

    private Provider<SetUpModel> setUpModelProvider;

    private Provider<SetUpContract.Model> provideSetUpModelProvider;

    private Provider<SetUpContract.View> provideSetUpViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached with DoubleCheck, so repeated injections from one component share a single presenter.
     */
    private Provider<SetUpPresenter> setUpPresenterProvider;
    /**
     * These three providers are used only to build the concrete model; the presenter reaches them
     * only through the contract Model.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs are checked.
     */
    private DaggerSetUpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are assigned before any factory that takes them is created, because each
     * factory keeps the provider objects it was given. A provider assigned later would reach that
     * factory as null. No object is built until the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider =
                new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);

        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);


        // DoubleCheck makes the concrete model a single instance per component, created on first
        // demand from the four app services.
        this.setUpModelProvider = DoubleCheck.provider(SetUpModel_Factory.create(serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

        this.provideSetUpModelProvider =
                DoubleCheck.provider(
                        SetUpModule_ProvideSetUpModelFactory.create(
                                builder.setUpModule, setUpModelProvider));

        // The View comes from the module alone and is cached once per component.
        this.provideSetUpViewProvider =
                DoubleCheck.provider(SetUpModule_ProvideSetUpViewFactory.create(builder.setUpModule));

        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);

        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);

        // The presenter combines the contract Model and View with four app services.
        // ApplicationProvider is shared with the model factory above.
        this.setUpPresenterProvider =
                DoubleCheck.provider(
                        SetUpPresenter_Factory.create(
                                provideSetUpModelProvider,
                                provideSetUpViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Assigned after all providers; since build runs initialize fully inside the constructor,
        // callers never see a component with this field unset.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(SetUpActivity activity) {
        injectSetUpActivity(activity);
    }

    /**
     * The presenter is injected before the AppManager. The AppManager accessor is re-read on every
     * call and throws NullPointerException with the given message if it returns null. The
     * presenter gets its own AppManager through appManagerProvider, which calls the same accessor.
     */
    private SetUpActivity injectSetUpActivity(SetUpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, setUpPresenterProvider.get());
        SetUpActivity_MembersInjector.injectAppManager(
                instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both setters must be called before build, in any order; each returns the builder for
     * chaining.
     */
    public static final class Builder {
        private SetUpModule setUpModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type; the setters already reject null,
         * so these checks catch only a setter never called.
         */
        public SetUpComponent build() {
            if (setUpModule == null) {
                throw new IllegalStateException(
                        SetUpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetUpComponent(this);
        }

        /**
         * A repeated call replaces the earlier module.
         */
        public Builder setUpModule(SetUpModule setUpModule) {
            this.setUpModule = Preconditions.checkNotNull(setUpModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider with no caching. get re-reads the accessor on
     * each call and throws NullPointerException if it returns null.
     */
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

    /**
     * Same adapter pattern; its ServiceManager is consumed only by the model factory.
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

    /**
     * Same adapter pattern; the error handler feeds only the presenter factory.
     */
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

    /**
     * Same adapter pattern. injectSetUpActivity bypasses this provider and calls
     * appComponent.appManager() itself.
     */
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
