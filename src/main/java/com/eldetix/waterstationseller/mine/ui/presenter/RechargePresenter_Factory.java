/*
 * Builds RechargePresenter instances for Dagger. It holds one Provider per constructor dependency,
 * and on each get() it pulls a value from every provider and passes them to the presenter
 * constructor. The static create method wires the six providers into a new factory, and no
 * dependency is resolved until get() is called.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  /**
   * The providers are stored rather than their values, so every dependency is looked up again each
   * time get() runs.
   */
  private final Provider<RechargeContract.Model> modelProvider;

  private final Provider<RechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargePresenter_Factory(
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> rootViewProvider,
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
  public RechargePresenter get() {
    // A new presenter is built on every call. The argument order (model, view, handler,
    // application, image loader, app manager) must match the RechargePresenter constructor
    // exactly, because several parameters could not be told apart by position alone if their types
    // ever changed.
    return new RechargePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<RechargePresenter> create(
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This only forwards the six providers to the constructor, so create and direct construction
    // give equivalent factories.
    return new RechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
