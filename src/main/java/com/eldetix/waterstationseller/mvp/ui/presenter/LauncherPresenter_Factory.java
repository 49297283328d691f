/*
 * Factory for LauncherPresenter. It stores six providers at construction and, on each get(), reads
 * one value from every provider and passes them to the presenter constructor in the order model,
 * view, error handler, application, image loader, app manager. It caches nothing, so every get()
 * produces a separate presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  /**
   * There is one final provider per presenter constructor parameter, all assigned once in the
   * constructor.
   */
  private final Provider<LauncherContract.Model> modelProvider;

  private final Provider<LauncherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LauncherPresenter_Factory(
      Provider<LauncherContract.Model> modelProvider,
      Provider<LauncherContract.View> rootViewProvider,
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
  public LauncherPresenter get() {
    // Providers are resolved here on each call rather than when the factory is created.
    return new LauncherPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type, with the
   * arguments passed straight through in the same order.
   */
  public static Factory<LauncherPresenter> create(
      Provider<LauncherContract.Model> modelProvider,
      Provider<LauncherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LauncherPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
