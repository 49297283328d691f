/*
 * Dagger factory for GameDetailsPresenter. It keeps one provider per constructor argument and
 * resolves all six only when get is called. Each call yields a new presenter, built from the
 * model, view, error handler, application, image loader and app manager in that order. The class
 * holds nothing beyond these six references.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameDetailsPresenter_Factory implements Factory<GameDetailsPresenter> {
  /**
   * Each provider field maps to one GameDetailsPresenter constructor parameter. Keeping providers
   * defers resolution until get.
   */
  private final Provider<GameDetailsContract.Model> modelProvider;
  private final Provider<GameDetailsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. None is invoked here, so building the factory resolves no
   * dependencies.
   */
  public GameDetailsPresenter_Factory(
      Provider<GameDetailsContract.Model> modelProvider,
      Provider<GameDetailsContract.View> rootViewProvider,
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
  public GameDetailsPresenter get() {
    // Calls get on every provider and constructs a fresh presenter each time. The argument order
    // must follow the presenter constructor exactly.
    return new GameDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<GameDetailsPresenter> create(
      Provider<GameDetailsContract.Model> modelProvider,
      Provider<GameDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that just delegates to the constructor. The result is typed as the
    // Factory interface, not this concrete class.
    return new GameDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
