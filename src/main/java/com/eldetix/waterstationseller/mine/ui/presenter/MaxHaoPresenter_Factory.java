/*
 * Supplies MaxHaoPresenter objects for Dagger by keeping a Provider for each constructor argument
 * and calling every one of them on each request.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only six final providers, each set once, so the factory carries no per-call state between
 * get() calls.
 */
public final class MaxHaoPresenter_Factory implements Factory<MaxHaoPresenter> {
  private final Provider<MaxHaoContract.Model> modelProvider;

  private final Provider<MaxHaoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaxHaoPresenter_Factory(Provider<MaxHaoContract.Model> modelProvider,
      Provider<MaxHaoContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MaxHaoPresenter get() {
    // Builds a new presenter on every call. The positional order must stay in step with the
    // @Inject constructor of MaxHaoPresenter: model, view, error handler, application, image
    // loader, app manager.
    return new MaxHaoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that only calls the constructor and returns the factory through the Factory
   * interface.
   */
  public static Factory<MaxHaoPresenter> create(Provider<MaxHaoContract.Model> modelProvider,
      Provider<MaxHaoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaxHaoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
