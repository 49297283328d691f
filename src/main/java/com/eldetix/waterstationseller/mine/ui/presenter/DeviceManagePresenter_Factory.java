/*
 * Supplies DeviceManagePresenter instances by holding one Provider for each constructor argument
 * and, on every get(), pulling a value from each provider and passing them to the presenter's
 * constructor in the same parameter order. The static create method is another way to build the
 * factory from the same six providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceManagePresenter_Factory implements Factory<DeviceManagePresenter> {
  private final Provider<DeviceManageContract.Model> modelProvider;

  private final Provider<DeviceManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public DeviceManagePresenter_Factory(Provider<DeviceManageContract.Model> modelProvider,
      Provider<DeviceManageContract.View> rootViewProvider,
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
  public DeviceManagePresenter get() {
    // Caches nothing. Each call builds a new presenter and asks every provider again, so any
    // sharing between calls depends on how the providers themselves are scoped.
    return new DeviceManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<DeviceManagePresenter>.
   */
  public static Factory<DeviceManagePresenter> create(
      Provider<DeviceManageContract.Model> modelProvider,
      Provider<DeviceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeviceManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
