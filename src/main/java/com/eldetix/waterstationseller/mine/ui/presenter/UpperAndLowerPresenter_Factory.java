/*
 * Dagger factory that builds UpperAndLowerPresenter from six providers, one per constructor
 * parameter. The providers are stored when the factory is built and are only queried inside get(),
 * so each get() call resolves fresh values and returns a new presenter. Any reuse of one presenter
 * instance has to come from the surrounding component, not from this class.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpperAndLowerPresenter_Factory implements Factory<UpperAndLowerPresenter> {
  private final Provider<UpperAndLowerContract.Model> modelProvider;

  private final Provider<UpperAndLowerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UpperAndLowerPresenter_Factory(Provider<UpperAndLowerContract.Model> modelProvider,
      Provider<UpperAndLowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments are read in the constructor's order (model, view, error handler, application, image
   * loader, app manager); a change to the presenter's constructor needs the same change here.
   */
  @Override
  public UpperAndLowerPresenter get() {
    return new UpperAndLowerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the factory typed as Dagger's Factory
   * interface.
   */
  public static Factory<UpperAndLowerPresenter> create(
      Provider<UpperAndLowerContract.Model> modelProvider,
      Provider<UpperAndLowerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpperAndLowerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
