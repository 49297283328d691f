/*
 * Supplies BlackListOnePresenter objects for dependency injection. Six providers are stored, one
 * for each constructor parameter. Every get call resolves all six in order and builds a new
 * presenter from them. create is the static way to assemble the factory. This class keeps no
 * instance, so sharing one presenter depends on the scoping of the component that uses it.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackListOnePresenter_Factory implements Factory<BlackListOnePresenter> {
  // Providers are kept instead of values so each dependency is fetched only when a presenter is
  // built.
  private final Provider<BlackListOneContract.Model> modelProvider;

  private final Provider<BlackListOneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListOnePresenter_Factory(Provider<BlackListOneContract.Model> modelProvider,
      Provider<BlackListOneContract.View> rootViewProvider,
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
  public BlackListOnePresenter get() {
    // The argument order is model, view, error handler, application, image loader, app manager,
    // matching the BlackListOnePresenter constructor. Two calls yield two presenters.
    return new BlackListOnePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Builds the factory and exposes it only through the Factory interface.
  public static Factory<BlackListOnePresenter> create(
      Provider<BlackListOneContract.Model> modelProvider,
      Provider<BlackListOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BlackListOnePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
