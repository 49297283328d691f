/*
 * Builds AddZuHaoOrderPresenter for Dagger from six providers, one for each constructor argument.
 * get() asks every provider for a value in the constructor's parameter order and returns a new
 * presenter on each call. Any sharing or scoping must therefore come from the providers or from
 * whatever wraps this factory. create is a static alternative to the constructor that returns the
 * Factory interface type.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddZuHaoOrderPresenter_Factory implements Factory<AddZuHaoOrderPresenter> {
  private final Provider<AddZuHaoOrderContract.Model> modelProvider;

  private final Provider<AddZuHaoOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddZuHaoOrderPresenter_Factory(
      Provider<AddZuHaoOrderContract.Model> modelProvider,
      Provider<AddZuHaoOrderContract.View> rootViewProvider,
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
  public AddZuHaoOrderPresenter get() {
    // Providers are read at call time, not at construction, so a provider that yields a fresh
    // object each time gives each presenter its own instance.
    return new AddZuHaoOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<AddZuHaoOrderPresenter> create(
      Provider<AddZuHaoOrderContract.Model> modelProvider,
      Provider<AddZuHaoOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds the same object as the constructor, for callers that hold only the Factory type.
    return new AddZuHaoOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
