/*
 * Dagger factory for YesterdayRevenuePresenter, holding one provider per constructor parameter.
 * The providers are kept as given and are only queried in get(), so each call builds a new
 * presenter from freshly resolved values. This class keeps no instance of its own, so any sharing
 * of a presenter depends on the component that uses it.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YesterdayRevenuePresenter_Factory implements Factory<YesterdayRevenuePresenter> {
  private final Provider<YesterdayRevenueContract.Model> modelProvider;

  private final Provider<YesterdayRevenueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public YesterdayRevenuePresenter_Factory(Provider<YesterdayRevenueContract.Model> modelProvider,
      Provider<YesterdayRevenueContract.View> rootViewProvider,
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
   * The provider values are passed in the constructor's parameter order, so both signatures must
   * change together.
   */
  @Override
  public YesterdayRevenuePresenter get() {
    return new YesterdayRevenuePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as Dagger's Factory type.
   */
  public static Factory<YesterdayRevenuePresenter> create(
      Provider<YesterdayRevenueContract.Model> modelProvider,
      Provider<YesterdayRevenueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new YesterdayRevenuePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
