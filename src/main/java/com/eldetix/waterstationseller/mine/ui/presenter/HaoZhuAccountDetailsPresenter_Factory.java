/*
 * Creates HaoZhuAccountDetailsPresenter instances for Dagger. The six providers are stored at
 * construction or through create. Every get() call reads each provider once and passes the values
 * to the presenter constructor, returning a new presenter each time.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HaoZhuAccountDetailsPresenter_Factory
    implements Factory<HaoZhuAccountDetailsPresenter> {
  /**
   * Providers are held, not their values, so each get() call sees whatever each provider supplies
   * at that moment.
   */
  private final Provider<HaoZhuAccountDetailsContract.Model> modelProvider;

  private final Provider<HaoZhuAccountDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HaoZhuAccountDetailsPresenter_Factory(
      Provider<HaoZhuAccountDetailsContract.Model> modelProvider,
      Provider<HaoZhuAccountDetailsContract.View> rootViewProvider,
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
  public HaoZhuAccountDetailsPresenter get() {
    // The order of the provider calls follows the constructor's parameter order, so a change to
    // that constructor needs the same change here.
    return new HaoZhuAccountDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor that returns the factory under its Factory interface
   * type.
   */
  public static Factory<HaoZhuAccountDetailsPresenter> create(
      Provider<HaoZhuAccountDetailsContract.Model> modelProvider,
      Provider<HaoZhuAccountDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HaoZhuAccountDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
