/*
 * Creates BindManagerPresenter objects for dependency injection from six stored providers, one per
 * constructor parameter. get pulls one value from each provider and calls the constructor. create
 * is the static way to build the factory from those providers. No instance is kept, so the
 * @ActivityScope on the presenter only takes effect through the component that wraps this factory.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindManagerPresenter_Factory implements Factory<BindManagerPresenter> {
  // Keeping providers defers resolving each dependency until a presenter is actually requested.
  private final Provider<BindManagerContract.Model> modelProvider;

  private final Provider<BindManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindManagerPresenter_Factory(Provider<BindManagerContract.Model> modelProvider,
      Provider<BindManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindManagerPresenter get() {
    // The values are passed in the BindManagerPresenter constructor order: model, view, error
    // handler, application, image loader, app manager. Each call returns a new presenter.
    return new BindManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Returns the factory typed as Factory so callers depend only on that interface.
  public static Factory<BindManagerPresenter> create(
      Provider<BindManagerContract.Model> modelProvider,
      Provider<BindManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BindManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
