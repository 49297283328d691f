/*
 * Dagger factory that keeps one Provider per PublicNumberPresenter constructor parameter and
 * resolves them only inside get(). Each get() asks every provider once, in the constructor's
 * parameter order, and builds a presenter from the results. Sharing a presenter within
 * @ActivityScope depends on the component wrapping this factory, since nothing here caches.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PublicNumberPresenter on every get(). This class keeps no instance of its own.
 */
public final class PublicNumberPresenter_Factory implements Factory<PublicNumberPresenter> {
  /**
   * Final providers, one for each constructor parameter in the same order, set once by the
   * constructor.
   */
  private final Provider<PublicNumberContract.Model> modelProvider;

  private final Provider<PublicNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them, so no injection happens until get().
   */
  public PublicNumberPresenter_Factory(
      Provider<PublicNumberContract.Model> modelProvider,
      Provider<PublicNumberContract.View> rootViewProvider,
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
  public PublicNumberPresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new PublicNumberPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with no null checks; a null provider fails only when
   * get() dereferences it.
   */
  public static Factory<PublicNumberPresenter> create(
      Provider<PublicNumberContract.Model> modelProvider,
      Provider<PublicNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublicNumberPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
