package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreezeMoneyListPresenter_Factory implements Factory<FreezeMoneyListPresenter> {
  private final Provider<FreezeMoneyListContract.Model> modelProvider;

  private final Provider<FreezeMoneyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreezeMoneyListPresenter_Factory(
      Provider<FreezeMoneyListContract.Model> modelProvider,
      Provider<FreezeMoneyListContract.View> rootViewProvider,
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
  public FreezeMoneyListPresenter get() {
    // Each call makes a new presenter and calls get on every provider. Nothing is cached here, so
    // any single-instance behaviour must come from whoever holds this factory.
    return new FreezeMoneyListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers need not name
   * this class.
   */
  public static Factory<FreezeMoneyListPresenter> create(
      Provider<FreezeMoneyListContract.Model> modelProvider,
      Provider<FreezeMoneyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FreezeMoneyListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
