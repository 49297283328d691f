/*
 * Creates the topping screen's model, view and presenter and hands the presenter to a
 * ToppingActivity. Builder.build requires a ToppingModule and an AppComponent, then the
 * constructor's initialize call links providers from the AppComponent through the model and view
 * into the presenter. inject reads the presenter from that chain, and that is the only member it
 * sets on the activity. DoubleCheck makes model, view and presenter single instances per
 * component, while AppComponent objects are requested afresh on every get.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingModel;
import com.eldetix.waterstationseller.mine.ui.model.ToppingModel_Factory;
import com.eldetix.waterstationseller.mine.ui.module.ToppingModule;
import com.eldetix.waterstationseller.mine.ui.module.ToppingModule_ProvideToppingModelFactory;
import com.eldetix.waterstationseller.mine.ui.module.ToppingModule_ProvideToppingViewFactory;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingPresenter;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingPresenter_Factory;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import common.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerToppingComponent implements ToppingComponent {
    /**
     * Assigned once in initialize. No AppComponent reference is kept as a field here, because
     * injection only needs the presenter chain.
     */
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<ToppingModel> toppingModelProvider;
    private Provider<ToppingContract.Model> provideToppingModelProvider;
    private Provider<ToppingContract.View> provideToppingViewProvider;
    private Provider<ToppingPresenter> toppingPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Reached only through Builder.build, after both inputs have been checked.
     */
    private DaggerToppingComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers must set toppingModule and appComponent on this Builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order. Passing a field to a factory before it is
     * assigned would store null in that factory, which would fail only later on get. For example,
     * ToppingModel_Factory needs the four providers assigned just before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new common_AppComponent_serviceManager(builder.appComponent);
        this.cacheManagerProvider = new common_AppComponent_cacheManager(builder.appComponent);
        this.gsonProvider = new common_AppComponent_gson(builder.appComponent);
        this.ApplicationProvider = new common_AppComponent_Application(builder.appComponent);
        // DoubleCheck keeps the first ToppingModel, so the Contract.Model and the presenter built
        // from it share that instance.
        this.toppingModelProvider = DoubleCheck.provider(ToppingModel_Factory.create(serviceManagerProvider,
                cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The module's factory yields the ToppingContract.Model from the module and the cached
        // ToppingModel provider.
        this.provideToppingModelProvider = DoubleCheck.provider(ToppingModule_ProvideToppingModelFactory.create(builder.toppingModule, toppingModelProvider));
        // Built from the module only and cached, so every get returns the same view.
        this.provideToppingViewProvider = DoubleCheck.provider(ToppingModule_ProvideToppingViewFactory.create(builder.toppingModule));
        this.rxErrorHandlerProvider = new common_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new common_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new common_AppComponent_appManager(builder.appComponent);
        // Six providers go in. Because the result is cached, every activity injected through this
        // component gets one shared presenter.
        this.toppingPresenterProvider = DoubleCheck.provider(ToppingPresenter_Factory.create(
                provideToppingModelProvider, provideToppingViewProvider,
                rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ToppingActivity activity) {
        injectToppingActivity(activity);
    }

    private ToppingActivity injectToppingActivity(ToppingActivity instance) {
        // The first get builds the cached chain; any later inject call reuses that presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, toppingPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter returns this for chaining, and calling one
     * twice keeps the last value.
     */
    public static final class Builder {
        private ToppingModule toppingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order, so with nothing set the error names ToppingModule. For
         * example, builder().toppingModule(m).build() throws IllegalStateException ending
         * "AppComponent must be set".
         */
        public ToppingComponent build() {
            if (toppingModule == null) {
                throw new IllegalStateException(ToppingModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerToppingComponent(this);
        }

        public Builder toppingModule(ToppingModule toppingModule) {
            // A null argument throws NullPointerException here rather than reaching build.
            this.toppingModule = Preconditions.checkNotNull(toppingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps an AppComponent accessor as a Provider without caching. Every get calls it again, and
     * a null return fails with NullPointerException and this message.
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
     * Used only by the presenter factory.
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
     * Read only when the presenter is built.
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
     * Goes to the presenter factory; the activity itself is given no AppManager here.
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
     * Shared by the model and presenter factories, so it may be requested from the AppComponent
     * more than once.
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
     * Consumed only by ToppingModel_Factory.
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
     * Consumed only by ToppingModel_Factory.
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
