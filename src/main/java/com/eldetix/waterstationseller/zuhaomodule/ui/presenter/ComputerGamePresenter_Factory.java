/*
 * Dagger factory that builds ComputerGamePresenter from six providers, one per constructor
 * parameter. The static create method wraps the providers in a new factory. Each get call reads
 * every provider once and calls the constructor with model, view, error handler, application,
 * image loader and app manager in that order. No instance is cached here, so each get yields a
 * fresh presenter.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are final and assigned once, so the factory's only state is the set of
 * providers it was built with.
 */
public final class ComputerGamePresenter_Factory implements Factory<ComputerGamePresenter> {
  private final Provider<ComputerGameContract.Model> modelProvider;

  private final Provider<ComputerGameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ComputerGamePresenter_Factory(Provider<ComputerGameContract.Model> modelProvider,
      Provider<ComputerGameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider calls follow the constructor's parameter order exactly. Because every parameter
   * type is distinct, a wrong order would fail to compile.
   */
  @Override
  public ComputerGamePresenter get() {
    return new ComputerGamePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as calling the constructor directly; it validates nothing and reuses no earlier factory.
   */
  public static Factory<ComputerGamePresenter> create(
      Provider<ComputerGameContract.Model> modelProvider,
      Provider<ComputerGameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ComputerGamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
