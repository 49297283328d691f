/*
 * Dagger Factory that produces ToppingPresenter instances. It stores six providers, and in get()
 * it reads one value from each and passes them to the presenter's constructor. Nothing is resolved
 * at construction time, so each get() fetches current dependencies. The static create method
 * returns an equivalent factory built from the same six providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToppingPresenter_Factory implements Factory<ToppingPresenter> {
  private final Provider<ToppingContract.Model> modelProvider;

  private final Provider<ToppingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToppingPresenter_Factory(
      Provider<ToppingContract.Model> modelProvider,
      Provider<ToppingContract.View> rootViewProvider,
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
  public ToppingPresenter get() {
    // A new presenter is built on every call and not cached here. The provider order mirrors the
    // constructor: model, view, error handler, application, image loader, app manager.
    return new ToppingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the public constructor that adds no checks, so a null provider only
   * fails when get() is called.
   */
  public static Factory<ToppingPresenter> create(
      Provider<ToppingContract.Model> modelProvider,
      Provider<ToppingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ToppingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
