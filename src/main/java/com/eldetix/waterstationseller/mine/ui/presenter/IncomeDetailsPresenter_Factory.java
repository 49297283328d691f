/*
 * Supplies IncomeDetailsPresenter to Dagger. It holds one Provider per constructor argument and,
 * on each get, reads every provider in constructor order and calls the @Inject constructor. The
 * static create method wraps the constructor, and no presenter is cached here.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeDetailsPresenter_Factory implements Factory<IncomeDetailsPresenter> {
  /**
   * Set once in the constructor; get reads it anew on every call.
   */
  private final Provider<IncomeDetailsContract.Model> modelProvider;

  private final Provider<IncomeDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeDetailsPresenter_Factory(
      Provider<IncomeDetailsContract.Model> modelProvider,
      Provider<IncomeDetailsContract.View> rootViewProvider,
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
  public IncomeDetailsPresenter get() {
    // Each get builds a fresh presenter; the arguments follow the constructor's order: model,
    // view, handler, application, image loader, app manager.
    return new IncomeDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<IncomeDetailsPresenter> create(
      Provider<IncomeDetailsContract.Model> modelProvider,
      Provider<IncomeDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor with the same six providers.
    return new IncomeDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
