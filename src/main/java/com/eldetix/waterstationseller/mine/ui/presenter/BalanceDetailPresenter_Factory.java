/*
 * A Dagger factory that builds BalanceDetailPresenter from six providers, one for each constructor
 * parameter. Every get() call reads each provider once and passes the values in constructor order.
 * The factory keeps no instance, so any reuse within an activity scope comes from how the injector
 * wraps it. The static create method only forwards to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalanceDetailPresenter_Factory implements Factory<BalanceDetailPresenter> {
  /**
   * Providers are stored, not resolved, so their values are taken fresh at each get() call.
   */
  private final Provider<BalanceDetailContract.Model> modelProvider;

  private final Provider<BalanceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BalanceDetailPresenter_Factory(
      Provider<BalanceDetailContract.Model> modelProvider,
      Provider<BalanceDetailContract.View> rootViewProvider,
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
   * Returns a new presenter each time; the argument order must stay model, view, error handler,
   * application, image loader, app manager to match the constructor.
   */
  @Override
  public BalanceDetailPresenter get() {
    return new BalanceDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Builds the factory around the given providers without resolving any of them.
   */
  public static Factory<BalanceDetailPresenter> create(
      Provider<BalanceDetailContract.Model> modelProvider,
      Provider<BalanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BalanceDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
