/*
 * Dagger factory for SetUpPresenter. It stores one provider per constructor parameter, and each
 * get call builds a new presenter from freshly requested values, passed in constructor order.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetUpPresenter_Factory implements Factory<SetUpPresenter> {
  /**
   * One provider per SetUpPresenter constructor argument; all six are final and set once in the
   * constructor.
   */
  private final Provider<SetUpContract.Model> modelProvider;

  private final Provider<SetUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetUpPresenter_Factory(Provider<SetUpContract.Model> modelProvider,
      Provider<SetUpContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls each provider once per get and passes the values in the order the presenter constructor
   * declares them, so a new presenter is returned every time.
   */
  @Override
  public SetUpPresenter get() {
    return new SetUpPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the constructor and returns the result as the Factory interface.
   */
  public static Factory<SetUpPresenter> create(Provider<SetUpContract.Model> modelProvider,
      Provider<SetUpContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetUpPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
