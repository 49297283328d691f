/*
 * Dagger factory for ZuHaoMobileGamePresenter. The six providers passed to the constructor or to
 * create() are stored unchanged, and get() draws the model, view, error handler, Application,
 * image loader and AppManager from them to build the presenter. Whether any of those values is
 * shared between presenters depends only on the providers handed in.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ZuHaoMobileGamePresenter on every get(). This class keeps no instance of its own.
 */
public final class ZuHaoMobileGamePresenter_Factory implements Factory<ZuHaoMobileGamePresenter> {
  /**
   * Source of the contract's model. Each of the other five fields likewise feeds one constructor
   * argument of the presenter.
   */
  private final Provider<ZuHaoMobileGameContract.Model> modelProvider;

  private final Provider<ZuHaoMobileGameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency until get() runs.
   */
  public ZuHaoMobileGamePresenter_Factory(
      Provider<ZuHaoMobileGameContract.Model> modelProvider,
      Provider<ZuHaoMobileGameContract.View> rootViewProvider,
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
  public ZuHaoMobileGamePresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new ZuHaoMobileGamePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same arguments, in the same order, as the constructor. The result
   * is typed as Factory, so callers see only get().
   */
  public static Factory<ZuHaoMobileGamePresenter> create(
      Provider<ZuHaoMobileGameContract.Model> modelProvider,
      Provider<ZuHaoMobileGameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZuHaoMobileGamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
