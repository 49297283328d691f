/*
 * Produces BlackListHomePresenter objects for dependency injection. It holds six providers, one
 * for each constructor argument. Each get call resolves all six and constructs a presenter. The
 * static create method builds the factory from the same providers. The factory caches nothing, so
 * reuse of one presenter depends on how the surrounding component scopes it.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackListHomePresenter_Factory implements Factory<BlackListHomePresenter> {
  // Holding providers means nothing is resolved until get is called.
  private final Provider<BlackListHomeContract.Model> modelProvider;

  private final Provider<BlackListHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListHomePresenter_Factory(Provider<BlackListHomeContract.Model> modelProvider,
      Provider<BlackListHomeContract.View> rootViewProvider,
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
  public BlackListHomePresenter get() {
    // The argument order must match the BlackListHomePresenter constructor: model, view, error
    // handler, application, image loader, app manager. Repeated calls give distinct presenters.
    return new BlackListHomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static constructor wrapper that returns the factory through the Factory interface.
  public static Factory<BlackListHomePresenter> create(
      Provider<BlackListHomeContract.Model> modelProvider,
      Provider<BlackListHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BlackListHomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
