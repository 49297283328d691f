/*
 * Dagger Factory that builds a TeenagersSwitchPresenter from six providers: model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager. The constructor and create only store
 * the providers, and nothing is pulled from them until get runs. Each get call then asks every
 * provider for a value and hands all six to the presenter's constructor. The factory holds no
 * state beyond the six final provider fields.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersSwitchPresenter_Factory implements Factory<TeenagersSwitchPresenter> {
  private final Provider<TeenagersSwitchContract.Model> modelProvider;

  private final Provider<TeenagersSwitchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the references; no provider is called here, so building the factory builds none of
   * the dependencies.
   */
  public TeenagersSwitchPresenter_Factory(
      Provider<TeenagersSwitchContract.Model> modelProvider,
      Provider<TeenagersSwitchContract.View> rootViewProvider,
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

  /**
   * Java evaluates the arguments left to right, so the providers are called in the order model,
   * view, handler, application, image loader, app manager. This matters only if a provider has
   * side effects.
   */
  @Override
  public TeenagersSwitchPresenter get() {
    // Each call makes a new presenter and calls get on every provider. Nothing is cached here, so
    // any single-instance behaviour must come from whoever holds this factory.
    return new TeenagersSwitchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers need not name
   * this class.
   */
  public static Factory<TeenagersSwitchPresenter> create(
      Provider<TeenagersSwitchContract.Model> modelProvider,
      Provider<TeenagersSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each create call returns a separate factory object around the same provider references.
    return new TeenagersSwitchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
