/*
 * Builds BoosterPresenter instances for dagger from six providers, one for each constructor
 * argument. create wraps the providers in a new factory. Each get call then asks every provider
 * for a value and passes the values in constructor order: model and view first, the app manager
 * last. The factory keeps no presenter, so every get call returns a new one.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Apart from the provider references, which are final and set once in the constructor, the factory
 * holds no state.
 */
public final class BoosterPresenter_Factory implements Factory<BoosterPresenter> {
  private final Provider<BoosterContract.Model> modelProvider;

  private final Provider<BoosterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoosterPresenter_Factory(Provider<BoosterContract.Model> modelProvider,
      Provider<BoosterContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
   * The arguments must follow the BoosterPresenter constructor's parameter order. All six types
   * differ, so a wrong order fails to compile instead of silently swapping values.
   */
  @Override
  public BoosterPresenter get() {
    return new BoosterPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with no caching or checks.
   */
  public static Factory<BoosterPresenter> create(Provider<BoosterContract.Model> modelProvider,
      Provider<BoosterContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BoosterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
