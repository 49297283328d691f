/*
 * Builds IssueTwoPagePresenter for Dagger from six providers, resolving each provider again on
 * every get call instead of caching the presenter.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueTwoPagePresenter_Factory implements Factory<IssueTwoPagePresenter> {
  /**
   * These fields hold providers rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<IssueTwoPageContract.Model> modelProvider;

  private final Provider<IssueTwoPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IssueTwoPagePresenter_Factory(
      Provider<IssueTwoPageContract.Model> modelProvider,
      Provider<IssueTwoPageContract.View> rootViewProvider,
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

  /**
   * Each get reads every provider once, in the constructor's parameter order, and returns a new
   * presenter, so two calls yield two separate instances.
   */
  @Override
  public IssueTwoPagePresenter get() {
    return new IssueTwoPagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, which returns the factory typed as the
   * Factory interface.
   */
  public static Factory<IssueTwoPagePresenter> create(Provider<IssueTwoPageContract.Model> modelProvider, Provider<IssueTwoPageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IssueTwoPagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
