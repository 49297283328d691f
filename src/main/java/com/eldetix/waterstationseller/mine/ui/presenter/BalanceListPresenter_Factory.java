/*
 * A Dagger factory that creates BalanceListPresenter from six providers, one for each constructor
 * parameter. Each get() call pulls one value from every provider and passes them in constructor
 * order. The factory keeps no instance of its own, so scoping to one presenter per activity
 * depends on how the injector wraps it. create is a static helper that just calls the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalanceListPresenter_Factory implements Factory<BalanceListPresenter> {
  /**
   * Stored providers are only resolved in get(), so each presenter gets the values current at that
   * call.
   */
  private final Provider<BalanceListContract.Model> modelProvider;

  private final Provider<BalanceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BalanceListPresenter_Factory(
      Provider<BalanceListContract.Model> modelProvider,
      Provider<BalanceListContract.View> rootViewProvider,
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
   * A new presenter per call; the arguments follow the constructor order model, view, error
   * handler, application, image loader, app manager.
   */
  @Override
  public BalanceListPresenter get() {
    return new BalanceListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Builds the factory from the providers without resolving any of them.
   */
  public static Factory<BalanceListPresenter> create(
      Provider<BalanceListContract.Model> modelProvider,
      Provider<BalanceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BalanceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
