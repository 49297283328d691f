/*
 * Assembles the topping-record screen's model, view and presenter and injects that presenter into
 * a ToppingRecordActivity. The Builder demands a ToppingRecordModule and an AppComponent, and
 * initialize then connects providers in dependency order: AppComponent objects into the model,
 * model and view into the presenter. Each inject call reads the presenter from that chain and
 * assigns nothing else. Model, view and presenter are each cached once per component by
 * DoubleCheck, whereas AppComponent objects are requested on every get.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingRecordActivity;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingRecordModel;
import com.eldetix.waterstationseller.mine.ui.model.ToppingRecordModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.ToppingRecordModule;
import com.eldetix.waterstationseller.mine.ui.module.ToppingRecordModule_ProvideToppingRecordModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.ToppingRecordModule_ProvideToppingRecordViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingRecordPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingRecordPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerToppingRecordComponent implements ToppingRecordComponent {
    /**
     * Every field is set once during initialize. Only the DoubleCheck-wrapped ones hold their
     * first result.
     */
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<ToppingRecordModel> toppingRecordModelProvider;
    private Provider<ToppingRecordContract.Model> provideToppingRecordModelProvider;
    private Provider<ToppingRecordContract.View> provideToppingRecordViewProvider;
    private Provider<ToppingRecordPresenter> toppingRecordPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Private; Builder.build is the only caller and has already validated its inputs.
     */
    private DaggerToppingRecordComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Set toppingRecordModule and appComponent on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is assigned before being handed to a factory. Otherwise the factory
     * would capture a field that is still null, and the failure would surface only at the first
     * get. The four AppComponent adapters come first because ToppingRecordModel_Factory needs all
     * of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
        // Caching here means the model, the Contract.Model and the presenter all share one
        // ToppingRecordModel per component.
        this.toppingRecordModelProvider = DoubleCheck.provider(ToppingRecordModel_Factory.create(serviceManagerProvider,
                cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The module factory receives the module and the cached model provider and yields the
        // ToppingRecordContract.Model the presenter needs.
        this.provideToppingRecordModelProvider = DoubleCheck.provider(ToppingRecordModule_ProvideToppingRecordModelFactory.create(builder.toppingRecordModule, toppingRecordModelProvider));
        // Depends on the module only. DoubleCheck returns the same view on each get.
        this.provideToppingRecordViewProvider = DoubleCheck.provider(ToppingRecordModule_ProvideToppingRecordViewFactory.create(builder.toppingRecordModule));
        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
        // Combines the model, the view and four AppComponent-backed providers. Caching means two
        // activities injected by one component share a presenter.
        this.toppingRecordPresenterProvider = DoubleCheck.provider(ToppingRecordPresenter_Factory.create(
                provideToppingRecordModelProvider, provideToppingRecordViewProvider,
                rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ToppingRecordActivity activity) {
        injectToppingRecordActivity(activity);
    }

    private ToppingRecordActivity injectToppingRecordActivity(ToppingRecordActivity instance) {
        // The first get runs the cached chain; subsequent injections receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, toppingRecordPresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two mandatory inputs. Setters chain and may be repeated, with the last value kept.
     */
    public static final class Builder {
        private ToppingRecordModule toppingRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent. For example, an empty Builder's build()
         * throws IllegalStateException ending "ToppingRecordModule must be set", not the
         * AppComponent message.
         */
        public ToppingRecordComponent build() {
            if (toppingRecordModule == null) {
                throw new IllegalStateException(ToppingRecordModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerToppingRecordComponent(this);
        }

        public Builder toppingRecordModule(ToppingRecordModule toppingRecordModule) {
            // A null throws NullPointerException immediately, so build's check only covers a
            // setter never called.
            this.toppingRecordModule = Preconditions.checkNotNull(toppingRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns one AppComponent accessor into an uncached Provider. Each get calls the accessor again
     * and throws NullPointerException if it returns null.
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

    /**
     * Read only by the presenter factory.
     */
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
     * Read only when building the presenter.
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
     * Passed only to the presenter factory; the activity gets no AppManager from this component.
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
     * Used by both the model and presenter factories, so it may be requested more than once.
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
     * Read only by ToppingRecordModel_Factory.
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
     * Read only by ToppingRecordModel_Factory, together with the service and cache managers.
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
