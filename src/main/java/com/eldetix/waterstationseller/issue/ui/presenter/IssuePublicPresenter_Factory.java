/*
 * Dagger Factory for IssuePublicPresenter. Six providers are stored when the factory is made, and
 * get() pulls one value from each and passes them to the presenter's @Inject constructor. It keeps
 * no instance, so each get() returns a new presenter.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssuePublicPresenter_Factory implements Factory<IssuePublicPresenter> {
  /**
   * Final fields set once in the constructor; their order mirrors the presenter's constructor
   * parameters.
   */
  private final Provider<IssuePublicContract.Model> modelProvider;
  private final Provider<IssuePublicContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public IssuePublicPresenter_Factory(
      Provider<IssuePublicContract.Model> modelProvider,
      Provider<IssuePublicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is queried until get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IssuePublicPresenter get() {
    // Arguments are read in order, model first and app manager last, so a change to the
    // presenter's parameter list must be made here too.
    return new IssuePublicPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut returning a new factory typed as the Factory interface.
   */
  public static Factory<IssuePublicPresenter> create(
      Provider<IssuePublicContract.Model> modelProvider,
      Provider<IssuePublicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IssuePublicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
