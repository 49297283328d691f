/*
 * Dagger Factory for ToppingRecordPresenter that keeps six providers and turns them into a
 * presenter on each get() call. Each provider is read only when get() runs, in the order the
 * presenter's constructor takes its arguments. The static create method builds the same factory
 * from the same six providers and adds no behavior of its own.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToppingRecordPresenter_Factory implements Factory<ToppingRecordPresenter> {
  private final Provider<ToppingRecordContract.Model> modelProvider;

  private final Provider<ToppingRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored without null checks, so a missing one only surfaces as an exception when
   * get() is first called.
   */
  public ToppingRecordPresenter_Factory(
      Provider<ToppingRecordContract.Model> modelProvider,
      Provider<ToppingRecordContract.View> rootViewProvider,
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
  public ToppingRecordPresenter get() {
    // Every call constructs a fresh presenter, and the factory holds no instance, so reuse within
    // the activity scope has to come from outside it.
    return new ToppingRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ToppingRecordPresenter> create(
      Provider<ToppingRecordContract.Model> modelProvider,
      Provider<ToppingRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ToppingRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
