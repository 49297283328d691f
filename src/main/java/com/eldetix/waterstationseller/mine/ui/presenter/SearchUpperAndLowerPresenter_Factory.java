/*
 * Dagger factory that builds a SearchUpperAndLowerPresenter from six providers. It holds one
 * provider per constructor parameter. Each get call asks every provider for a value and passes the
 * values to the presenter constructor in parameter order.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUpperAndLowerPresenter_Factory implements Factory<SearchUpperAndLowerPresenter> {
  /**
   * One provider per presenter constructor argument, stored as given and never replaced.
   */
  private final Provider<SearchUpperAndLowerContract.Model> modelProvider;

  private final Provider<SearchUpperAndLowerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchUpperAndLowerPresenter_Factory(
      Provider<SearchUpperAndLowerContract.Model> modelProvider,
      Provider<SearchUpperAndLowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter and calls every provider once. Whether the values are shared
   * between calls therefore depends on the providers' own scoping.
   */
  @Override
  public SearchUpperAndLowerPresenter get() {
    return new SearchUpperAndLowerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<SearchUpperAndLowerPresenter> create(
      Provider<SearchUpperAndLowerContract.Model> modelProvider,
      Provider<SearchUpperAndLowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchUpperAndLowerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
