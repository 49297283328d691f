/*
 * Creates ZuHaoFragmentPresenter objects from six providers held since construction. Caching is
 * left to the caller: the fragment component wraps the result of create() in DoubleCheck, so there
 * the constructor runs once.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ZuHaoFragmentPresenter on every get(). This class keeps no instance of its own.
 */
public final class ZuHaoFragmentPresenter_Factory implements Factory<ZuHaoFragmentPresenter> {
  /**
   * Providers are held instead of values, so nothing is resolved until get(), and each get() sees
   * whatever its provider returns at that time.
   */
  private final Provider<ZuHaoFragmentContract.Model> modelProvider;

  private final Provider<ZuHaoFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns each provider without calling it or checking it for null; a null provider would fail
   * only at get().
   */
  public ZuHaoFragmentPresenter_Factory(
      Provider<ZuHaoFragmentContract.Model> modelProvider,
      Provider<ZuHaoFragmentContract.View> rootViewProvider,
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
  public ZuHaoFragmentPresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new ZuHaoFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry used by the component's initialize. The declared return type is the Factory
   * interface, so callers depend on that rather than on this class.
   */
  public static Factory<ZuHaoFragmentPresenter> create(
      Provider<ZuHaoFragmentContract.Model> modelProvider,
      Provider<ZuHaoFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZuHaoFragmentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
