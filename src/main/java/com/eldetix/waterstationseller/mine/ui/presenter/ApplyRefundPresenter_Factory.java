/*
 * A Dagger factory that builds ApplyRefundPresenter from six providers, one for each constructor
 * parameter. Each get() call asks every provider for a value and passes the values in constructor
 * order. The factory caches nothing, so sharing one presenter per activity depends on how the
 * injector wraps it. create is a static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  /**
   * The providers are only read inside get(), so the presenter receives whatever each provider
   * returns at that moment.
   */
  private final Provider<ApplyRefundContract.Model> modelProvider;

  private final Provider<ApplyRefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyRefundPresenter_Factory(
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> rootViewProvider,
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

  /**
   * Builds a new presenter on every call, with arguments in constructor order: model, view, error
   * handler, application, image loader, app manager.
   */
  @Override
  public ApplyRefundPresenter get() {
    return new ApplyRefundPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them.
   */
  public static Factory<ApplyRefundPresenter> create(
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyRefundPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
