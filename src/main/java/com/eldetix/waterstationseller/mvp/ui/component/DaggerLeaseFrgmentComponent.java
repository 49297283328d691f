/*
 * Assembles the dependencies of LeaseFrgmentFragment and hands the fragment a presenter. A Builder
 * collects a LeaseFrgmentModule and an AppComponent, and build() refuses to continue unless both
 * are set. The constructor then runs initialize, which chains providers together. App-wide objects
 * come from the AppComponent through small adapter providers that reject null, and they feed a
 * LeaseFrgmentModel, the module's model and view bindings, and finally a LeaseFrgmentPresenter.
 * The model, both bindings and the presenter are each created once per component instance, and
 * inject() stores that presenter in the fragment's mPresenter field.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.LeaseFrgmentFragment;
import com.eldetix.waterstationseller.mvp.ui.model.LeaseFrgmentModel;
import com.eldetix.waterstationseller.mvp.ui.model.LeaseFrgmentModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.LeaseFrgmentModule;
import com.eldetix.waterstationseller.mvp.ui.module.LeaseFrgmentModule_ProvideLeaseFrgmentModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.LeaseFrgmentModule_ProvideLeaseFrgmentViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.LeaseFrgmentPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.LeaseFrgmentPresenter_Factory;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so builder() followed by build() is the only way to obtain an
 * instance.
 */
public final class DaggerLeaseFrgmentComponent implements LeaseFrgmentComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<LeaseFrgmentModel> leaseFrgmentModelProvider;
    private Provider<LeaseFrgmentContract.Model> provideLeaseFrgmentModelProvider;
    private Provider<LeaseFrgmentContract.View> provideLeaseFrgmentViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<LeaseFrgmentPresenter> leaseFrgmentPresenterProvider;

    /**
     * Builder.build() has already verified that both builder fields are non-null before this runs,
     * so initialize reads them without further checks.
     */
    private DaggerLeaseFrgmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is passed to a later factory: the four app providers
     * before the model, and the model and view providers before the presenter. Moving an
     * assignment below its first use would hand a null provider to a factory.
     */
    private void initialize(final Builder builder) {

        // This adapter does not cache, so every get() asks the AppComponent again.
        this.serviceManagerProvider =
                new common_AppComponent_serviceManager(builder.appComponent);

        this.cacheManagerProvider =
                new common_AppComponent_cacheManager(builder.appComponent);

        this.gsonProvider =
                new common_AppComponent_gson(builder.appComponent);

        this.ApplicationProvider =
                new common_AppComponent_Application(builder.appComponent);

        // DoubleCheck.provider memoizes the factory. The first get() builds a LeaseFrgmentModel,
        // and every later get() on this component returns the same instance. Locking ensures that
        // concurrent first calls still build only one.
        this.leaseFrgmentModelProvider =
                DoubleCheck.provider(
                        LeaseFrgmentModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // The module's model binding receives the cached model provider, and its own result is
        // cached as well, so the presenter sees a single Contract.Model per component.
        this.provideLeaseFrgmentModelProvider =
                DoubleCheck.provider(
                        LeaseFrgmentModule_ProvideLeaseFrgmentModelFactory.create(
                                builder.leaseFrgmentModule, leaseFrgmentModelProvider));

        // Depends only on the LeaseFrgmentModule given to the builder, and is cached like the
        // model.
        this.provideLeaseFrgmentViewProvider =
                DoubleCheck.provider(
                        LeaseFrgmentModule_ProvideLeaseFrgmentViewFactory.create(
                                builder.leaseFrgmentModule));

        // Unlike the module bindings, these three adapters are not wrapped in DoubleCheck, so each
        // get() goes back to the AppComponent.
        this.rxErrorHandlerProvider =
                new common_AppComponent_rxErrorHandler(builder.appComponent);

        this.imageLoaderProvider =
                new common_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new common_AppComponent_appManager(builder.appComponent);

        // The six dependencies are passed in the order the presenter factory takes them, and
        // ApplicationProvider is shared with the model. Because the presenter is cached, injecting
        // two fragments with the same component gives both the same LeaseFrgmentPresenter.
        this.leaseFrgmentPresenterProvider =
                DoubleCheck.provider(
                        LeaseFrgmentPresenter_Factory.create(
                                provideLeaseFrgmentModelProvider,
                                provideLeaseFrgmentViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(LeaseFrgmentFragment fragment) {
        injectLeaseFrgmentFragment(fragment);
    }

    /**
     * Calling get() here is what first builds the presenter and, through it, the model and the
     * view. A null returned by any AppComponent method therefore surfaces here as a
     * NullPointerException.
     */
    private LeaseFrgmentFragment injectLeaseFrgmentFragment(
            LeaseFrgmentFragment instance) {
        BaseFragment_MembersInjector
                .injectMPresenter(instance, leaseFrgmentPresenterProvider.get());
        return instance;
    }

    /**
     * Adapts the AppComponent's serviceManager() method to a Provider and keeps only the
     * AppComponent reference.
     */
    private static class common_AppComponent_serviceManager
            implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        common_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message when the
            // AppComponent returns null, rather than letting null reach the model.
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class common_AppComponent_cacheManager
            implements Provider<CacheManager> {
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
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the AppComponent's Application() method; this provider feeds both the model and the
     * presenter.
     */
    private static class common_AppComponent_Application
            implements Provider<Application> {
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

    private static class common_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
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

    private static class common_AppComponent_imageLoader
            implements Provider<ImageLoader> {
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
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null immediately, and build() reports whichever required input is still
     * missing.
     */
    public static final class Builder {
        private LeaseFrgmentModule leaseFrgmentModule;

        private AppComponent appComponent;

        private Builder() {}

        public LeaseFrgmentComponent build() {
            // The module is checked first, so if neither input was set the error names
            // LeaseFrgmentModule.
            if (leaseFrgmentModule == null) {
                throw new IllegalStateException(
                        LeaseFrgmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize copies the module and AppComponent references into the providers, so
            // setting new values on this builder afterwards does not change the component returned
            // here.
            return new DaggerLeaseFrgmentComponent(this);
        }

        /**
         * Calling this a second time keeps only the last module; the builder is returned to allow
         * chaining.
         */
        public Builder leaseFrgmentModule(LeaseFrgmentModule leaseFrgmentModule) {
            this.leaseFrgmentModule = Preconditions.checkNotNull(leaseFrgmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
