/*
 * Dagger factory for LoginVerifiPresenter: it holds one provider per constructor parameter and, on
 * each get(), pulls a value from every provider and passes them to the constructor. Whether the
 * model, view or presenter is reused depends on how the given providers, and any wrapper around
 * this factory, are scoped.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LoginVerifiPresenter on every get(). This class keeps no instance of its own.
 */
public final class LoginVerifiPresenter_Factory implements Factory<LoginVerifiPresenter> {
  /**
   * Every provider field is final and set only by the constructor.
   */
  private final Provider<LoginVerifiContract.Model> modelProvider;

  private final Provider<LoginVerifiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public LoginVerifiPresenter_Factory(
      Provider<LoginVerifiContract.Model> modelProvider,
      Provider<LoginVerifiContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null providers are accepted here and would fail only when get() calls them.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginVerifiPresenter get() {
    // Each provider is called once per get(). The arguments follow the constructor's parameter
    // order.
    return new LoginVerifiPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor, returned as the Factory interface.
   */
  public static Factory<LoginVerifiPresenter> create(
      Provider<LoginVerifiContract.Model> modelProvider,
      Provider<LoginVerifiContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each call makes a new factory; there is no shared instance.
    return new LoginVerifiPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
