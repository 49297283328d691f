/*
 * Holds one Provider per NewsPresenter constructor parameter and resolves them lazily: no
 * dependency is looked up until get() runs, and then each provider is asked once and the results
 * go straight into the constructor. Any reuse of a presenter under its @ActivityScope has to come
 * from whatever component wraps this factory, since get() itself never caches.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NewsPresenter on every get(). This class keeps no instance of its own.
 */
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  /**
   * The six providers are final, set once by the constructor, and match the presenter
   * constructor's parameters one to one.
   */
  private final Provider<NewsContract.Model> modelProvider;

  private final Provider<NewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory triggers no
   * injection.
   */
  public NewsPresenter_Factory(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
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
  public NewsPresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new NewsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point for component code; it adds no checks, so a null provider only fails with a
   * NullPointerException when get() calls it.
   */
  public static Factory<NewsPresenter> create(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
