/*
 * Supplies EditIssueOnePresenter instances by keeping one Provider per constructor argument and,
 * on every get(), taking a value from each and calling the presenter's constructor in parameter
 * order. The static create method builds the same factory from the six providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIssueOnePresenter_Factory implements Factory<EditIssueOnePresenter> {
  private final Provider<EditIssueOneContract.Model> modelProvider;

  private final Provider<EditIssueOneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public EditIssueOnePresenter_Factory(Provider<EditIssueOneContract.Model> modelProvider,
      Provider<EditIssueOneContract.View> rootViewProvider,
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
  public EditIssueOnePresenter get() {
    // Caches nothing. Every call builds a new presenter and asks every provider again, so any
    // reuse of dependencies comes from the providers' own scoping.
    return new EditIssueOnePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory as
   * Factory<EditIssueOnePresenter>.
   */
  public static Factory<EditIssueOnePresenter> create(
      Provider<EditIssueOneContract.Model> modelProvider,
      Provider<EditIssueOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditIssueOnePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
