/*
 * Builds SalerOrderPresenter instances for Dagger. It stores six providers, one per constructor
 * parameter, and on get() it resolves each one and passes the results to a new presenter. The
 * static create method builds the factory from the same providers, and no dependency is resolved
 * until get() is called.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalerOrderPresenter_Factory implements Factory<SalerOrderPresenter> {
  /**
   * Providers are kept instead of resolved values, so every get() asks each provider again.
   */
  private final Provider<SalerOrderContract.Model> modelProvider;

  private final Provider<SalerOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SalerOrderPresenter_Factory(
      Provider<SalerOrderContract.Model> modelProvider,
      Provider<SalerOrderContract.View> rootViewProvider,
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
  public SalerOrderPresenter get() {
    // Each call builds a new presenter. The sequence of provider calls (model, view, handler,
    // application, image loader, app manager) mirrors the SalerOrderPresenter constructor and must
    // change with it.
    return new SalerOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<SalerOrderPresenter> create(
      Provider<SalerOrderContract.Model> modelProvider,
      Provider<SalerOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This passes the providers straight to the constructor, so create and direct construction
    // give equivalent factories.
    return new SalerOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
