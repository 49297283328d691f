/*
 * Builds TeenagersSetPasswordPresenter instances for Dagger from six stored providers. Each
 * provider supplies one constructor argument, in the order the presenter's injected constructor
 * declares them. Nothing is resolved at construction; every value is pulled when get() runs.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersSetPasswordPresenter_Factory implements Factory<TeenagersSetPasswordPresenter> {
  /**
   * Supplies the Model; TeenagersSetPasswordModule_ProvideTeenagersSetPasswordModelFactory is a
   * factory producing this type.
   */
  private final Provider<TeenagersSetPasswordContract.Model> modelProvider;

  /**
   * Supplies the root view; the matching module view factory throws NullPointerException if the
   * module's view is null.
   */
  private final Provider<TeenagersSetPasswordContract.View> rootViewProvider;

  /**
   * This provider and the three after it fill the presenter's handler, application, image loader
   * and app manager parameters.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeenagersSetPasswordPresenter_Factory(
      Provider<TeenagersSetPasswordContract.Model> modelProvider,
      Provider<TeenagersSetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept without null checks, so a null one only fails with NullPointerException
    // once get() dereferences it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TeenagersSetPasswordPresenter get() {
    // Each call makes a new presenter and calls get on every provider. Nothing is cached here, so
    // any single-instance behaviour must come from whoever holds this factory.
    return new TeenagersSetPasswordPresenter(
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
  public static Factory<TeenagersSetPasswordPresenter> create(
      Provider<TeenagersSetPasswordContract.Model> modelProvider,
      Provider<TeenagersSetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeenagersSetPasswordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
