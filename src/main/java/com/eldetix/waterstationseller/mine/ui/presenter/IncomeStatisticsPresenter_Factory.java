/*
 * Supplies IncomeStatisticsPresenter objects for Dagger by holding a Provider for each constructor
 * argument and calling every one of them whenever a presenter is requested.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds nothing but six final providers, each set once, so the same factory can be reused for
 * every request. Whether each provider returns new or shared objects is decided by its own
 * binding.
 */
public final class IncomeStatisticsPresenter_Factory implements Factory<IncomeStatisticsPresenter> {
  private final Provider<IncomeStatisticsContract.Model> modelProvider;

  private final Provider<IncomeStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeStatisticsPresenter_Factory(
      Provider<IncomeStatisticsContract.Model> modelProvider,
      Provider<IncomeStatisticsContract.View> rootViewProvider,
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
  public IncomeStatisticsPresenter get() {
    // Builds a new presenter on each call. The positional order matches the @Inject constructor of
    // IncomeStatisticsPresenter: model, view, error handler, application, image loader, app
    // manager. The Model and View types differ, so swapping those two would not compile.
    return new IncomeStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static convenience that only wraps the constructor and exposes the result through the Factory
   * interface.
   */
  public static Factory<IncomeStatisticsPresenter> create(
      Provider<IncomeStatisticsContract.Model> modelProvider,
      Provider<IncomeStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
