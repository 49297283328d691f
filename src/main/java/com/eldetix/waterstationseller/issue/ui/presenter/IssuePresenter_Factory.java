/*
 * Dagger Factory that creates IssuePresenter. Providers for the model, view, error handler,
 * application, image loader and app manager are stored once, and every get() draws a value from
 * each and constructs a fresh presenter. create is a static shortcut to the same constructor.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssuePresenter_Factory implements Factory<IssuePresenter> {
  /**
   * Each provider matches one presenter constructor parameter by type and position.
   */
  private final Provider<IssueContract.Model> modelProvider;
  private final Provider<IssueContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public IssuePresenter_Factory(
      Provider<IssueContract.Model> modelProvider,
      Provider<IssueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores references only; no provider is called until get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IssuePresenter get() {
    // Nothing is cached, so two get() calls produce two presenters, each with whatever its
    // providers return at that time.
    return new IssuePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the same kind of factory the constructor builds, typed as the Factory interface so
   * callers need only get().
   */
  public static Factory<IssuePresenter> create(
      Provider<IssueContract.Model> modelProvider,
      Provider<IssueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IssuePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
