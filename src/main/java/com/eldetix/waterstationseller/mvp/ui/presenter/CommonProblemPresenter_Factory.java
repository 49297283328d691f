/*
 * Dagger factory that builds a CommonProblemPresenter from six providers. The providers are stored
 * by the constructor or by the static create method. Each get call then pulls one value from every
 * provider and passes them to a new presenter in its constructor's order: model, view, error
 * handler, application, image loader and app manager. The factory keeps no other state.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenter_Factory implements Factory<CommonProblemPresenter> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get runs.
   * Each field feeds exactly one presenter constructor argument.
   */
  private final Provider<CommonProblemContract.Model> modelProvider;
  private final Provider<CommonProblemContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommonProblemPresenter_Factory(
      Provider<CommonProblemContract.Model> modelProvider,
      Provider<CommonProblemContract.View> rootViewProvider,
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
  public CommonProblemPresenter get() {
    // Each call constructs a new presenter and calls get on all six providers. If the presenter
    // constructor's parameters change, this argument list must be changed to match them one for
    // one.
    return new CommonProblemPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<CommonProblemPresenter> create(
      Provider<CommonProblemContract.Model> modelProvider,
      Provider<CommonProblemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that only wraps the constructor and returns the instance typed as the
    // Factory interface.
    return new CommonProblemPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
