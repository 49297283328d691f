/*
 * Builds MoviePresenter instances for dagger from six providers, one per constructor parameter.
 * create wraps the providers in a fresh factory. Each get call reads every provider once and
 * passes the values in constructor order, starting with model and view and ending with the app
 * manager. Nothing is cached here, so every get returns a new presenter.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Once constructed, the factory never changes; its six provider fields are final.
 */
public final class MoviePresenter_Factory implements Factory<MoviePresenter> {
  private final Provider<MovieContract.Model> modelProvider;

  private final Provider<MovieContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoviePresenter_Factory(Provider<MovieContract.Model> modelProvider,
      Provider<MovieContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The arguments match the MoviePresenter constructor's order. The parameter types are all
   * distinct, so any reordering fails to compile.
   */
  @Override
  public MoviePresenter get() {
    return new MoviePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no validation or caching.
   */
  public static Factory<MoviePresenter> create(Provider<MovieContract.Model> modelProvider,
      Provider<MovieContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoviePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
