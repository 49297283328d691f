/*
 * Creates NumOwnerCollectionPresenter instances for Dagger. Each constructor dependency is wrapped
 * in its own Provider, and nothing is resolved until get. get calls all six providers and passes
 * their values straight to the presenter constructor, producing a new presenter on every call.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NumOwnerCollectionPresenter_Factory implements Factory<NumOwnerCollectionPresenter> {
  private final Provider<NumOwnerCollectionContract.Model> modelProvider;

  private final Provider<NumOwnerCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved at construction time.
   */
  public NumOwnerCollectionPresenter_Factory(
      Provider<NumOwnerCollectionContract.Model> modelProvider,
      Provider<NumOwnerCollectionContract.View> rootViewProvider,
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
  public NumOwnerCollectionPresenter get() {
    // Argument order mirrors the presenter constructor: model, view, error handler, application,
    // image loader, app manager.
    return new NumOwnerCollectionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper equivalent to the public constructor; the result is typed as Factory so callers
   * depend only on get.
   */
  public static Factory<NumOwnerCollectionPresenter> create(
      Provider<NumOwnerCollectionContract.Model> modelProvider,
      Provider<NumOwnerCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NumOwnerCollectionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
