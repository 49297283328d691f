/*
 * Wires the dependencies for LoginVerifiActivity: a presenter built from app-wide services and a
 * LoginVerifiModule, plus two helper objects. A Builder requires both a LoginVerifiModule and an
 * AppComponent before build() will construct the component. initialize links the providers:
 * adapters read ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader and
 * AppManager from the AppComponent and reject null; these feed a LoginVerifiModel, the module's
 * model and view bindings, and a LoginVerifiPresenter. The model, bindings and presenter are
 * cached once per component instance. inject() then sets the activity's presenter and creates a
 * new EquipmentUtils and a new CountDownUtils for it.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginVerifiActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginVerifiActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;
import com.eldetix.waterstationseller.mvp.ui.model.LoginVerifiModel;
import com.eldetix.waterstationseller.mvp.ui.model.LoginVerifiModel_Factory;
import com.eldetix.waterstationseller.mvp.ui.module.LoginVerifiModule;
import com.eldetix.waterstationseller.mvp.ui.module.LoginVerifiModule_ProvideLoginVerifiModelFactory;
import com.eldetix.waterstationseller.mvp.ui.module.LoginVerifiModule_ProvideLoginVerifiViewFactory;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginVerifiPresenter;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginVerifiPresenter_Factory;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can only be created through builder() and build(), since the constructor is private.
 */
public final class DaggerLoginVerifiComponent implements LoginVerifiComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<LoginVerifiModel> loginVerifiModelProvider;
    private Provider<LoginVerifiContract.Model> provideLoginVerifiModelProvider;
    private Provider<LoginVerifiContract.View> provideLoginVerifiViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<LoginVerifiPresenter> loginVerifiPresenterProvider;

    /**
     * Runs only from Builder.build(), after both builder fields have been checked for null.
     */
    private DaggerLoginVerifiComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: the app providers come before the model, and the
     * model and view providers come before the presenter. Using a field before it is assigned here
     * would pass null into a factory.
     */
    private void initialize(final Builder builder) {

        // This adapter is not cached, so each get() calls the AppComponent again.
        this.serviceManagerProvider =
                new common_AppComponent_serviceManager(builder.appComponent);

        this.cacheManagerProvider =
                new common_AppComponent_cacheManager(builder.appComponent);

        this.gsonProvider =
                new common_AppComponent_gson(builder.appComponent);

        this.ApplicationProvider =
                new common_AppComponent_Application(builder.appComponent);

        // DoubleCheck.provider memoizes: the first get() builds the LoginVerifiModel from the four
        // app services, and later calls on this component return that same object.
        this.loginVerifiModelProvider =
                DoubleCheck.provider(
                        LoginVerifiModel_Factory.create(
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // Wraps the module's model binding around the cached model provider and caches the result,
        // so one Contract.Model exists per component.
        this.provideLoginVerifiModelProvider =
                DoubleCheck.provider(
                        LoginVerifiModule_ProvideLoginVerifiModelFactory.create(
                                builder.loginVerifiModule, loginVerifiModelProvider));

        // Needs only the LoginVerifiModule, and is cached so the view handed to the presenter
        // stays the same for this component.
        this.provideLoginVerifiViewProvider =
                DoubleCheck.provider(
                        LoginVerifiModule_ProvideLoginVerifiViewFactory.create(
                                builder.loginVerifiModule));

        // These three adapters are not cached and are consumed only by the presenter factory
        // below.
        this.rxErrorHandlerProvider =
                new common_AppComponent_rxErrorHandler(builder.appComponent);

        this.imageLoaderProvider =
                new common_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new common_AppComponent_appManager(builder.appComponent);

        // The presenter takes six providers in this order, with ApplicationProvider shared with
        // the model. Because the presenter is cached, a second inject on the same component reuses
        // the same LoginVerifiPresenter.
        this.loginVerifiPresenterProvider =
                DoubleCheck.provider(
                        LoginVerifiPresenter_Factory.create(
                                provideLoginVerifiModelProvider,
                                provideLoginVerifiViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(LoginVerifiActivity activity) {
        injectLoginVerifiActivity(activity);
    }

    /**
     * The presenter is set first, and its first get() triggers construction of the model and the
     * view; a null from the AppComponent fails here with a NullPointerException.
     */
    private LoginVerifiActivity injectLoginVerifiActivity(
            LoginVerifiActivity instance) {
        BaseActivity_MembersInjector
                .injectMPresenter(instance, loginVerifiPresenterProvider.get());
        // Unlike the presenter, EquipmentUtils and CountDownUtils are created with new on every
        // inject call, so two activities injected by the same component get separate instances.
        LoginVerifiActivity_MembersInjector
                .injectEquipmentUtils(instance, new EquipmentUtils());
        LoginVerifiActivity_MembersInjector
                .injectMCountDownUtils(instance, new CountDownUtils());
        return instance;
    }

    /**
     * Adapts the AppComponent's serviceManager() method to a Provider and holds only the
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
            // Throws a NullPointerException with this message if serviceManager() returns null.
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
     * Adapts the AppComponent's Application() method; the model and the presenter both draw from
     * this provider.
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

    /**
     * Adapter for appManager(), the last of the presenter's app-level inputs, checked for null in
     * the same way.
     */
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
     * Collects the two required inputs; null arguments are rejected when set, and build() checks
     * that neither was skipped.
     */
    public static final class Builder {
        private LoginVerifiModule loginVerifiModule;

        private AppComponent appComponent;

        private Builder() {}

        public LoginVerifiComponent build() {
            // The module check comes first, so when both inputs are missing the error names
            // LoginVerifiModule.
            if (loginVerifiModule == null) {
                throw new IllegalStateException(
                        LoginVerifiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // The module and AppComponent references are copied into providers during
            // construction, so later setter calls on this builder leave the returned component
            // unchanged.
            return new DaggerLoginVerifiComponent(this);
        }

        /**
         * Throws a NullPointerException on null; a second call replaces the first module, and the
         * builder is returned for chaining.
         */
        public Builder loginVerifiModule(LoginVerifiModule loginVerifiModule) {
            this.loginVerifiModule = Preconditions.checkNotNull(loginVerifiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
