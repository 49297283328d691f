/*
 * Dagger Factory that builds a RechargeListPresenter from six providers, one for each constructor
 * argument. get() pulls each value at call time and constructs a new presenter. create() is a
 * static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RechargeListPresenter_Factory implements Factory<RechargeListPresenter> {
  // The providers are held unresolved, so their values are read only when get() runs.
  private final Provider<RechargeListContract.Model> modelProvider;

  private final Provider<RechargeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Stores the six providers in the same order as the presenter's constructor parameters.
  public RechargeListPresenter_Factory(Provider<RechargeListContract.Model> modelProvider,
      Provider<RechargeListContract.View> rootViewProvider,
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
  public RechargeListPresenter get() {
    // A new presenter on every call, with no caching here. The argument order mirrors the
    // presenter constructor, so changing that constructor means changing this line.
    return new RechargeListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<RechargeListPresenter> create(
      Provider<RechargeListContract.Model> modelProvider,
      Provider<RechargeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point with the same effect as calling the constructor.
    return new RechargeListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
