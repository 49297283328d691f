/*
 * Dagger Factory that builds GameAttributeListPresenter from six providers. The constructor or
 * create stores them, and each get() reads every provider once and passes the values to the
 * presenter's @Inject constructor in declaration order. The factory keeps no instance of its own,
 * so any sharing of the presenter comes from how the factory is used, not from this class.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameAttributeListPresenter_Factory implements Factory<GameAttributeListPresenter> {
  /**
   * There is one provider per constructor argument; they are final and set only by the
   * constructor.
   */
  private final Provider<GameAttributeListContract.Model> modelProvider;
  private final Provider<GameAttributeListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GameAttributeListPresenter_Factory(
      Provider<GameAttributeListContract.Model> modelProvider,
      Provider<GameAttributeListContract.View> rootViewProvider,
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
  public GameAttributeListPresenter get() {
    // Builds a new presenter on every call. The argument order must match the presenter's
    // constructor: model, then view, error handler, application, image loader and app manager.
    return new GameAttributeListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it returns the Factory interface
   * type.
   */
  public static Factory<GameAttributeListPresenter> create(
      Provider<GameAttributeListContract.Model> modelProvider,
      Provider<GameAttributeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GameAttributeListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
