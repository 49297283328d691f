/*
 * Dagger Factory for IssueOnePagePresenter. It holds one provider per constructor parameter, and
 * get() reads each provider and calls the presenter's @Inject constructor. Nothing is cached here,
 * so every get() yields a separate presenter built from whatever the providers return at that
 * moment.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueOnePagePresenter_Factory implements Factory<IssueOnePagePresenter> {
  /**
   * Final and assigned only in the constructor, so the set of sources is fixed for the factory's
   * lifetime.
   */
  private final Provider<IssueOnePageContract.Model> modelProvider;
  private final Provider<IssueOnePageContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public IssueOnePagePresenter_Factory(
      Provider<IssueOnePageContract.Model> modelProvider,
      Provider<IssueOnePageContract.View> rootViewProvider,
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
  public IssueOnePagePresenter get() {
    // Provider calls happen in argument order, model first and app manager last. Reordering the
    // presenter's parameters requires the same change here.
    return new IssueOnePagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the instance typed as Factory.
   */
  public static Factory<IssueOnePagePresenter> create(
      Provider<IssueOnePageContract.Model> modelProvider,
      Provider<IssueOnePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IssueOnePagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
