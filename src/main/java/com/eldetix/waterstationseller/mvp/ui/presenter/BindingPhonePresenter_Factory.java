/*
 * Builds BindingPhonePresenter for dependency injection from six Provider fields, one per
 * constructor argument. Each get() call asks every provider for a value and passes the values to
 * the presenter constructor in order: model, view, error handler, application, image loader, app
 * manager. A new presenter is therefore built on every call. The static create method is a
 * shorthand for the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingPhonePresenter_Factory implements Factory<BindingPhonePresenter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs.
   */
  private final Provider<BindingPhoneContract.Model> modelProvider;

  private final Provider<BindingPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindingPhonePresenter_Factory(Provider<BindingPhoneContract.Model> modelProvider,
      Provider<BindingPhoneContract.View> rootViewProvider,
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
  public BindingPhonePresenter get() {
    // Argument order follows the presenter constructor's parameter list, and each provider is
    // queried once per call.
    return new BindingPhonePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<BindingPhonePresenter> create(
      Provider<BindingPhoneContract.Model> modelProvider,
      Provider<BindingPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Returns the result typed as Factory, so callers see only that interface.
    return new BindingPhonePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
