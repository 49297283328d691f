/*
 * Builds the submit-comment screen's model, view and presenter and injects them into a
 * SubmitCommentActivity. A Builder collects a SubmitCommentModule and an AppComponent, and the
 * constructor runs initialize to chain providers from the AppComponent through the model and view
 * to the presenter. inject then reads the presenter from that chain and also sets the activity's
 * AppManager straight from the AppComponent. Model, view and presenter are wrapped in DoubleCheck,
 * so each is created once per component and shared by every activity it injects. Objects taken
 * from the AppComponent are fetched again on every get.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.SubmitCommentActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SubmitCommentActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;
import com.eldetix.waterstationseller.mine.ui.model.SubmitCommentModel;
import com.eldetix.waterstationseller.mine.ui.model.SubmitCommentModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.SubmitCommentModule;
import com.eldetix.waterstationseller.mine.ui.module.SubmitCommentModule_ProvideSubmitCommentModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.SubmitCommentModule_ProvideSubmitCommentViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.SubmitCommentPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.SubmitCommentPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提交评价
 */

public final class DaggerSubmitCommentComponent implements SubmitCommentComponent {
    /**
     * initialize fills these fields once, and nothing reassigns them. The AppComponent-backed
     * providers re-query it on each get, while the DoubleCheck-wrapped ones keep their first
     * result.
     */
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<SubmitCommentModel> submitCommentModelProvider;
    private Provider<SubmitCommentContract.Model> provideSubmitCommentModelProvider;
    private Provider<SubmitCommentContract.View> provideSubmitCommentViewProvider;
    private Provider<SubmitCommentPresenter> submitCommentPresenterProvider;
    private AppComponent appComponent;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerSubmitCommentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Set both submitCommentModule and appComponent on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters: each provider field is assigned before a later factory captures it.
     * A field read before its assignment is still null, and that null would be stored inside the
     * factory. For example, the four providers assigned first all feed SubmitCommentModel_Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
        // DoubleCheck keeps the first model built, so the Contract.Model below, and through it the
        // presenter, reuse one instance per component.
        this.submitCommentModelProvider = DoubleCheck.provider(SubmitCommentModel_Factory.create(serviceManagerProvider,
                cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The Contract.Model comes from the module's factory, which is given the module and the
        // cached SubmitCommentModel provider.
        this.provideSubmitCommentModelProvider = DoubleCheck.provider(SubmitCommentModule_ProvideSubmitCommentModelFactory.create(builder.submitCommentModule, submitCommentModelProvider));
        // The view depends on the module alone. Caching means repeated get calls return the same
        // view.
        this.provideSubmitCommentViewProvider = DoubleCheck.provider(SubmitCommentModule_ProvideSubmitCommentViewFactory.create(builder.submitCommentModule));
        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
        // The presenter is built from the model, the view and four AppComponent-backed providers.
        // Because it is cached, two activities injected through one component receive the same
        // presenter.
        this.submitCommentPresenterProvider = DoubleCheck.provider(SubmitCommentPresenter_Factory.create(
                provideSubmitCommentModelProvider, provideSubmitCommentViewProvider,
                rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
        // Stored so that injectSubmitCommentActivity can call appManager() directly, outside the
        // provider chain.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(SubmitCommentActivity activity) {
        injectSubmitCommentActivity(activity);
    }

    private SubmitCommentActivity injectSubmitCommentActivity(SubmitCommentActivity instance) {
        // The first get runs the cached chain; later injections reuse that presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, submitCommentPresenterProvider.get());
        // The AppManager is read from the AppComponent directly rather than through
        // appManagerProvider. A null result throws NullPointerException with this message instead
        // of being injected.
        SubmitCommentActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both inputs are required. Setters may be called in any order or repeated, and the last value
     * wins.
     */
    public static final class Builder {
        private SubmitCommentModule submitCommentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both are missing the message names the module. For
         * example, builder().appComponent(c).build() throws IllegalStateException ending
         * "SubmitCommentModule must be set".
         */
        public SubmitCommentComponent build() {
            if (submitCommentModule == null) {
                throw new IllegalStateException(SubmitCommentModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerSubmitCommentComponent(this);
        }

        public Builder submitCommentModule(SubmitCommentModule submitCommentModule) {
            // A null is rejected here with NullPointerException, so build's null check only
            // catches a setter that was never called.
            this.submitCommentModule = Preconditions.checkNotNull(submitCommentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider. Nothing is cached, so each get calls the
     * accessor again, and a null return throws NullPointerException.
     */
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
     * Same uncached pattern; only the presenter factory reads this provider.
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

    /**
     * Feeds the presenter only; the activity's own AppManager bypasses this provider.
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

    /**
     * Passed to both the model and presenter factories, so the AppComponent may be asked for the
     * Application more than once.
     */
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
     * Read only by the model factory.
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

    /**
     * Read only by the model factory, alongside the service and cache managers.
     */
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
}
