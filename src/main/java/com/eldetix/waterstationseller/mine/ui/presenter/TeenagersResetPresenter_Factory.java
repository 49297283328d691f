/*
 * Builds TeenagersResetPresenter instances for Dagger. It pulls one value from each of six
 * providers and passes them to the presenter's injected constructor in its parameter order. The
 * providers are stored at construction and read only in get(), so dependencies are resolved at the
 * moment a presenter is requested.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersResetPresenter_Factory implements Factory<TeenagersResetPresenter> {
  /**
   * Supplies the presenter's Model; TeenagersResetModule_ProvideTeenagersResetModelFactory is a
   * factory of this type.
   */
  private final Provider<TeenagersResetContract.Model> modelProvider;

  /**
   * Supplies the presenter's root view; the module's view factory of this type throws
   * NullPointerException on a null view.
   */
  private final Provider<TeenagersResetContract.View> rootViewProvider;

  /**
   * The handler, application, image loader and app manager providers feed the presenter's
   * remaining constructor parameters in this order.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeenagersResetPresenter_Factory(
      Provider<TeenagersResetContract.Model> modelProvider,
      Provider<TeenagersResetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored without null checks, so a null provider only fails, with
    // NullPointerException, when get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TeenagersResetPresenter get() {
    // Each call makes a new presenter and calls get on every provider. Nothing is cached here, so
    // any single-instance behaviour must come from whoever holds this factory.
    return new TeenagersResetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers need not name
   * this class.
   */
  public static Factory<TeenagersResetPresenter> create(
      Provider<TeenagersResetContract.Model> modelProvider,
      Provider<TeenagersResetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeenagersResetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
