/*
 * Dagger Factory that builds a SubmitCommentPresenter by taking one value from each of six
 * providers and passing them to the presenter's constructor. The providers are stored at
 * construction and only read inside get(), so dependencies are resolved each time an instance is
 * requested. create is a static shortcut that returns the same kind of factory as the public
 * constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitCommentPresenter_Factory implements Factory<SubmitCommentPresenter> {
  private final Provider<SubmitCommentContract.Model> modelProvider;

  private final Provider<SubmitCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubmitCommentPresenter_Factory(
      Provider<SubmitCommentContract.Model> modelProvider,
      Provider<SubmitCommentContract.View> rootViewProvider,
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
  public SubmitCommentPresenter get() {
    // Each call builds a new presenter, and this factory keeps no instance, so any sharing within
    // the activity scope has to come from whatever wraps it. The provider order matches the
    // constructor's parameter order: model, view, error handler, application, image loader, app
    // manager.
    return new SubmitCommentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<SubmitCommentPresenter> create(
      Provider<SubmitCommentContract.Model> modelProvider,
      Provider<SubmitCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SubmitCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
