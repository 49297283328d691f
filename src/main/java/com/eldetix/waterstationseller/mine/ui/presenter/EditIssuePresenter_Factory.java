/*
 * Supplies EditIssuePresenter instances by holding one Provider per constructor argument and, on
 * each get(), resolving each provider and calling the constructor in parameter order. The static
 * create method builds the same factory from the six providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIssuePresenter_Factory implements Factory<EditIssuePresenter> {
  private final Provider<EditIssueContract.Model> modelProvider;

  private final Provider<EditIssueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; resolution waits until get().
   */
  public EditIssuePresenter_Factory(Provider<EditIssueContract.Model> modelProvider,
      Provider<EditIssueContract.View> rootViewProvider,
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
  public EditIssuePresenter get() {
    // Caches nothing. Every call creates a new presenter and queries every provider again, so any
    // sharing across calls depends on the providers' scoping.
    return new EditIssuePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<EditIssuePresenter>.
   */
  public static Factory<EditIssuePresenter> create(
      Provider<EditIssueContract.Model> modelProvider,
      Provider<EditIssueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditIssuePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
