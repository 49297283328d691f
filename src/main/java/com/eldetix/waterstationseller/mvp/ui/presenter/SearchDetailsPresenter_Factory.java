/*
 * Dagger factory that assembles SearchDetailsPresenter. It stores a provider for each of the six
 * constructor arguments. Each call to get asks every provider for a value and passes the values,
 * in constructor order, to a new presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchDetailsPresenter_Factory implements Factory<SearchDetailsPresenter> {
  /**
   * Provider of the model argument; the five provider fields below cover the view, error handler,
   * application, image loader and app manager.
   */
  private final Provider<SearchDetailsContract.Model> modelProvider;

  private final Provider<SearchDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers; calling them is deferred to get.
   */
  public SearchDetailsPresenter_Factory(
      Provider<SearchDetailsContract.Model> modelProvider,
      Provider<SearchDetailsContract.View> rootViewProvider,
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
  public SearchDetailsPresenter get() {
    // Builds a new presenter on each call from fresh provider calls. This class caches nothing, so
    // activity-scope reuse depends on the code that wraps it.
    return new SearchDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method with the same parameters as the constructor; it returns the new factory
   * as Factory<SearchDetailsPresenter>.
   */
  public static Factory<SearchDetailsPresenter> create(
      Provider<SearchDetailsContract.Model> modelProvider,
      Provider<SearchDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
