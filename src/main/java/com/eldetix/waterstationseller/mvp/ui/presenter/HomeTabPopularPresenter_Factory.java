/*
 * Factory for HomeTabPopularPresenter that holds six providers, one for each presenter constructor
 * parameter. A caller obtains it through the constructor or through create. Each get() call then
 * reads every provider once and constructs a fresh presenter, passing the values in the order
 * model, view, error handler, application, image loader, app manager. No presenter is cached here.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPopularContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabPopularPresenter_Factory implements Factory<HomeTabPopularPresenter> {
  /**
   * Each provider is final and assigned once, so the factory's inputs cannot change after
   * construction.
   */
  private final Provider<HomeTabPopularContract.Model> modelProvider;

  private final Provider<HomeTabPopularContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTabPopularPresenter_Factory(
      Provider<HomeTabPopularContract.Model> modelProvider,
      Provider<HomeTabPopularContract.View> rootViewProvider,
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
  public HomeTabPopularPresenter get() {
    // A new presenter is built on every call, and the providers are read only at this point rather
    // than at factory creation.
    return new HomeTabPopularPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory type. The providers are stored as
   * given, without any checks.
   */
  public static Factory<HomeTabPopularPresenter> create(
      Provider<HomeTabPopularContract.Model> modelProvider,
      Provider<HomeTabPopularContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabPopularPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
