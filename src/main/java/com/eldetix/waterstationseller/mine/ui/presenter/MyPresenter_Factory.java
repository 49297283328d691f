/*
 * Builds MyPresenter instances for Dagger from six Providers, one per constructor parameter. The
 * providers are stored at construction and only queried inside get, so each get call resolves all
 * six dependencies afresh and returns a new presenter.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.MyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPresenter_Factory(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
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
  public MyPresenter get() {
    // Provider order here must match MyPresenter's constructor parameters: model, view, error
    // handler, application, image loader, app manager.
    return new MyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the same six providers; it is equivalent to calling the constructor
   * and returns the instance typed as Factory.
   */
  public static Factory<MyPresenter> create(Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
