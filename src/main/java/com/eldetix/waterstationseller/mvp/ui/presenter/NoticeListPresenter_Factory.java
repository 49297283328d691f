/*
 * Dagger factory for NoticeListPresenter that keeps a Provider for each constructor parameter and
 * calls none of them until get(). Each get() asks every provider once, in the constructor's
 * parameter order, and passes the results straight to the constructor. Reuse within @ActivityScope
 * is not handled here; a component that wraps this factory would have to provide it.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NoticeListPresenter on every get(). This class keeps no instance of its own.
 */
public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  /**
   * Six final providers, one per presenter constructor parameter, set once and never replaced.
   */
  private final Provider<NoticeListContract.Model> modelProvider;

  private final Provider<NoticeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; no dependency is resolved while the factory is being built.
   */
  public NoticeListPresenter_Factory(
      Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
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
  public NoticeListPresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new NoticeListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the constructor, with no null checks: a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public static Factory<NoticeListPresenter> create(
      Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoticeListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
