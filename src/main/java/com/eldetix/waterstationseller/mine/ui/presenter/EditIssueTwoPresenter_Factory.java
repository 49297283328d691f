/*
 * Dagger factory for EditIssueTwoPresenter: it holds one Provider per constructor argument, and on
 * each get call it asks every provider for a value in constructor order and builds a new presenter
 * from them; create is a static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIssueTwoPresenter_Factory implements Factory<EditIssueTwoPresenter> {
  /**
   * One provider per presenter constructor parameter, fixed at construction; none is read until
   * get is called.
   */
  private final Provider<EditIssueTwoContract.Model> modelProvider;

  private final Provider<EditIssueTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditIssueTwoPresenter_Factory(Provider<EditIssueTwoContract.Model> modelProvider,
      Provider<EditIssueTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditIssueTwoPresenter get() {
    // No instance is cached here, so two get calls yield two presenters, each with whatever its
    // providers return at that moment.
    return new EditIssueTwoPresenter(modelProvider.get(), rootViewProvider.get(),
        handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<EditIssueTwoPresenter> create(
      Provider<EditIssueTwoContract.Model> modelProvider,
      Provider<EditIssueTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Does no null checks or other work beyond the constructor it calls.
    return new EditIssueTwoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
