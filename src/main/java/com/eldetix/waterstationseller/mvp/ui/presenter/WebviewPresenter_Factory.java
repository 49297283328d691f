/*
 * Dagger factory that builds a WebviewPresenter through its six-argument injected constructor.
 * create only wraps the providers in a new factory. Each get call reads every provider once and
 * passes the values in model, view, error handler, application, image loader and app manager
 * order. It returns a new presenter each time, and the three-argument constructor is never used
 * here.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
  /**
   * Providers are kept as given and are not read until get is called.
   */
  private final Provider<WebviewContract.Model> modelProvider;

  private final Provider<WebviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebviewPresenter_Factory(
      Provider<WebviewContract.Model> modelProvider,
      Provider<WebviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; nothing is resolved at construction time.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WebviewPresenter get() {
    // The arguments must follow the injected constructor's parameter order, so editing that
    // constructor means editing this call.
    return new WebviewPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; it builds no
   * presenter itself.
   */
  public static Factory<WebviewPresenter> create(
      Provider<WebviewContract.Model> modelProvider,
      Provider<WebviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
