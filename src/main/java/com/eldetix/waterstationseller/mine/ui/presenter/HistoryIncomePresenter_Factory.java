/*
 * Builds HistoryIncomePresenter instances for Dagger. It stores one javax.inject Provider per
 * constructor argument. On each get it pulls a value from every provider and passes them, in
 * constructor order, to the @Inject constructor. create is a static shortcut for the constructor,
 * and the factory keeps no presenter between calls.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryIncomePresenter_Factory implements Factory<HistoryIncomePresenter> {
  /**
   * Each provider is fixed at construction and queried once per get, so whatever it returns, new
   * or shared, is what the presenter receives.
   */
  private final Provider<HistoryIncomeContract.Model> modelProvider;

  private final Provider<HistoryIncomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryIncomePresenter_Factory(
      Provider<HistoryIncomeContract.Model> modelProvider,
      Provider<HistoryIncomeContract.View> rootViewProvider,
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
  public HistoryIncomePresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new HistoryIncomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<HistoryIncomePresenter> create(
      Provider<HistoryIncomeContract.Model> modelProvider,
      Provider<HistoryIncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as calling the constructor with these six providers.
    return new HistoryIncomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
