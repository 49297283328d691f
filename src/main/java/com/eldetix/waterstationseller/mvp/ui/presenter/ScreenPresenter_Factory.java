/*
 * Supplies ScreenPresenter objects to Dagger. It keeps six providers, one for each presenter
 * constructor argument. Each call to get combines one value from each into a new presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenPresenter_Factory implements Factory<ScreenPresenter> {
  /**
   * Provides the ScreenContract.Model; the fields below hold the view, error handler, application,
   * image loader and app manager providers.
   */
  private final Provider<ScreenContract.Model> modelProvider;

  private final Provider<ScreenContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only saves the providers; none of them is queried here.
   */
  public ScreenPresenter_Factory(
      Provider<ScreenContract.Model> modelProvider,
      Provider<ScreenContract.View> rootViewProvider,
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
  public ScreenPresenter get() {
    // Arguments are read in constructor order, and each get returns a new presenter. Any
    // per-activity sharing must come from outside this class.
    return new ScreenPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that calls the constructor and returns the result as Factory<ScreenPresenter>.
   */
  public static Factory<ScreenPresenter> create(
      Provider<ScreenContract.Model> modelProvider,
      Provider<ScreenContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScreenPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
