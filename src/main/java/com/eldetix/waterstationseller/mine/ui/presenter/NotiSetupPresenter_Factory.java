/*
 * Supplies NotiSetupPresenter to Dagger by holding one Provider per constructor argument and
 * calling them only when get runs. Each get therefore yields a new presenter built from freshly
 * resolved model, view, error handler, application, image loader and app manager.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotiSetupPresenter_Factory implements Factory<NotiSetupPresenter> {
  /**
   * The six providers are final and fixed at construction; the factory itself holds no presenter.
   */
  private final Provider<NotiSetupContract.Model> modelProvider;

  private final Provider<NotiSetupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependency resolution is deferred until get.
   */
  public NotiSetupPresenter_Factory(
      Provider<NotiSetupContract.Model> modelProvider,
      Provider<NotiSetupContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NotiSetupPresenter get() {
    // Provider order must match the NotiSetupPresenter constructor parameter order.
    return new NotiSetupPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<NotiSetupPresenter>.
   */
  public static Factory<NotiSetupPresenter> create(Provider<NotiSetupContract.Model> modelProvider,
      Provider<NotiSetupContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotiSetupPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
