/*
 * Dagger factory that builds a SearchRecordPresenter from six providers, one per constructor
 * argument. create wraps the given providers in a new factory. Each get call asks every provider
 * for its value and passes them to the constructor in model, view, error handler, application,
 * image loader and app manager order. It returns a new presenter on every call.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchRecordPresenter_Factory implements Factory<SearchRecordPresenter> {
  /**
   * Providers are stored as given and are not read until get is called.
   */
  private final Provider<SearchRecordContract.Model> modelProvider;

  private final Provider<SearchRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchRecordPresenter_Factory(
      Provider<SearchRecordContract.Model> modelProvider,
      Provider<SearchRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; no dependency is resolved at construction time.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchRecordPresenter get() {
    // The argument order must follow the presenter constructor's parameter order, so changing that
    // constructor means changing this call too.
    return new SearchRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; it creates no
   * presenter itself.
   */
  public static Factory<SearchRecordPresenter> create(
      Provider<SearchRecordContract.Model> modelProvider,
      Provider<SearchRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
