/*
 * Builds BalancePresenter objects for dependency injection. It keeps one javax.inject Provider per
 * constructor argument. Each get call asks every provider for a value and hands the six values to
 * the presenter constructor. Nothing is cached here, so any single-instance behaviour must come
 * from the component that wraps this factory.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  // Providers are stored instead of values, so each dependency is resolved only when a presenter
  // is requested, not when the factory is built.
  private final Provider<BalanceContract.Model> modelProvider;

  private final Provider<BalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BalancePresenter_Factory(Provider<BalanceContract.Model> modelProvider,
      Provider<BalanceContract.View> rootViewProvider,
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
  public BalancePresenter get() {
    // The arguments follow the BalancePresenter constructor order: model, view, error handler,
    // application, image loader, app manager. Two get calls produce two separate presenters.
    return new BalancePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static entry point that wires the six providers into a new factory.
  public static Factory<BalancePresenter> create(Provider<BalanceContract.Model> modelProvider,
      Provider<BalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BalancePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
