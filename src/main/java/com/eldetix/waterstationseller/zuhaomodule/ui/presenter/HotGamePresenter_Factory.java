/*
 * Supplies HotGamePresenter instances to dagger from six providers, one per constructor argument.
 * create builds a factory around them. Each get call asks every provider for a value and passes
 * the values to the constructor in order: model and view first, the app manager last. The factory
 * holds no presenter of its own, so each get creates a new one.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory's state is just the six final provider fields, set once when it is constructed.
 */
public final class HotGamePresenter_Factory implements Factory<HotGamePresenter> {
  private final Provider<HotGameContract.Model> modelProvider;

  private final Provider<HotGameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotGamePresenter_Factory(Provider<HotGameContract.Model> modelProvider,
      Provider<HotGameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
   * The argument order mirrors the HotGamePresenter constructor. Since no two parameters share a
   * type, a wrong order is caught at compile time.
   */
  @Override
  public HotGamePresenter get() {
    return new HotGamePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Convenience equivalent of the constructor; it performs no checks and no caching.
   */
  public static Factory<HotGamePresenter> create(Provider<HotGameContract.Model> modelProvider,
      Provider<HotGameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HotGamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
