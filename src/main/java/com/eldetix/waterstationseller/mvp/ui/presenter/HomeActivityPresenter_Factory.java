/*
 * Dagger factory that builds HomeActivityPresenter from six Providers, one per constructor
 * parameter. The static create method wraps the providers in a new factory. Each get call asks
 * every provider for a value and passes the values to the constructor in the order it declares
 * them.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  /**
   * Each provider is stored once and queried again on every get, so the values it returns may
   * differ between presenters.
   */
  private final Provider<HomeActivityContract.Model> modelProvider;

  private final Provider<HomeActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeActivityPresenter_Factory(
      Provider<HomeActivityContract.Model> modelProvider,
      Provider<HomeActivityContract.View> rootViewProvider,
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
  public HomeActivityPresenter get() {
    return new HomeActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers, in the same order, to the
   * constructor.
   */
  public static Factory<HomeActivityPresenter> create(
      Provider<HomeActivityContract.Model> modelProvider,
      Provider<HomeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
