/*
 * Supplies LaHeiBuyerPresenter objects for Dagger: one Provider per constructor argument, each
 * called every time a presenter is requested.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is six final providers set once in the constructor, so one factory can be reused
 * for any number of get() calls.
 */
public final class LaHeiBuyerPresenter_Factory implements Factory<LaHeiBuyerPresenter> {
  private final Provider<LaHeiBuyerContract.Model> modelProvider;

  private final Provider<LaHeiBuyerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LaHeiBuyerPresenter_Factory(Provider<LaHeiBuyerContract.Model> modelProvider,
      Provider<LaHeiBuyerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LaHeiBuyerPresenter get() {
    // Each call creates a new presenter. The arguments are positional and follow the @Inject
    // constructor of LaHeiBuyerPresenter: model, view, error handler, application, image loader,
    // app manager. Reordering the last four would break that match.
    return new LaHeiBuyerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the constructor, handing the factory back typed as the Factory interface.
   */
  public static Factory<LaHeiBuyerPresenter> create(
      Provider<LaHeiBuyerContract.Model> modelProvider,
      Provider<LaHeiBuyerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LaHeiBuyerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
