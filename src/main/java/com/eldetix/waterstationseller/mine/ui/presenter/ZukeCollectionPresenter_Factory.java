/*
 * Builds ZukeCollectionPresenter instances for Dagger from six injected providers. The
 * constructor, or the static create method that wraps it, stores the providers without calling
 * them. Each get() call then asks every provider for its value and passes the six values to the
 * presenter's constructor in a fixed order. Nothing is cached here, so every get() returns a new
 * presenter.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZukeCollectionPresenter_Factory implements Factory<ZukeCollectionPresenter> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<ZukeCollectionContract.Model> modelProvider;

  private final Provider<ZukeCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZukeCollectionPresenter_Factory(Provider<ZukeCollectionContract.Model> modelProvider,
      Provider<ZukeCollectionContract.View> rootViewProvider,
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
  public ZukeCollectionPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, then app manager.
    return new ZukeCollectionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ZukeCollectionPresenter> create(
      Provider<ZukeCollectionContract.Model> modelProvider,
      Provider<ZukeCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // This does the same as calling the constructor, but exposes the result only through the
    // Factory interface.
    return new ZukeCollectionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
