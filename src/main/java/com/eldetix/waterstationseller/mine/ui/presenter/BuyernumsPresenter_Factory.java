/*
 * Dagger factory for BuyernumsPresenter. It holds one provider for each of the six constructor
 * parameters. get resolves them all and calls the presenter constructor, so every call yields a
 * fresh presenter. create is a static shortcut to the same constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyernumsPresenter_Factory implements Factory<BuyernumsPresenter> {
  /**
   * Each field keeps a provider rather than a value, so resolution is deferred to every get call.
   */
  private final Provider<BuyernumsContract.Model> modelProvider;

  private final Provider<BuyernumsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyernumsPresenter_Factory(Provider<BuyernumsContract.Model> modelProvider,
      Provider<BuyernumsContract.View> rootViewProvider,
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
  public BuyernumsPresenter get() {
    // The provider values are passed in the same order the BuyernumsPresenter constructor declares
    // its parameters, from model through app manager.
    return new BuyernumsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * create adds nothing beyond the constructor; a null provider passed here would only fail once
   * get calls it.
   */
  public static Factory<BuyernumsPresenter> create(Provider<BuyernumsContract.Model> modelProvider,
      Provider<BuyernumsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BuyernumsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
