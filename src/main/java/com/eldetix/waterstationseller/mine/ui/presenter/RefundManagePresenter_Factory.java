/*
 * Builds RefundManagePresenter instances for Dagger. It keeps one Provider for each of the
 * presenter's six constructor parameters, and get() resolves all of them and calls the constructor
 * with the results. The static create method is a shorthand that passes the same providers to a
 * new factory, and nothing is resolved before get().
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundManagePresenter_Factory implements Factory<RefundManagePresenter> {
  /**
   * The providers are kept rather than their values, so each dependency is fetched anew on every
   * get() call.
   */
  private final Provider<RefundManageContract.Model> modelProvider;

  private final Provider<RefundManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefundManagePresenter_Factory(
      Provider<RefundManageContract.Model> modelProvider,
      Provider<RefundManageContract.View> rootViewProvider,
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
  public RefundManagePresenter get() {
    // A fresh presenter is constructed each time. The order of the provider calls follows the
    // RefundManagePresenter constructor signature (model, view, handler, application, image
    // loader, app manager) and has to stay in step with it.
    return new RefundManagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<RefundManagePresenter> create(
      Provider<RefundManageContract.Model> modelProvider,
      Provider<RefundManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This forwards the providers unchanged, so a factory from create behaves exactly like one
    // built with the constructor.
    return new RefundManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
