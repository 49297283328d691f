/*
 * Builds IncomePresenter objects for Dagger: it keeps one Provider per constructor argument and,
 * on every get(), pulls a value from each provider and passes them straight to the presenter
 * constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is six final providers, each assigned once in the constructor. One factory can
 * therefore serve any number of get() calls. Whether a provider hands back a fresh object or a
 * shared one depends on the binding behind it, not on this class.
 */
public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final Provider<IncomeContract.Model> modelProvider;

  private final Provider<IncomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomePresenter_Factory(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IncomePresenter get() {
    // Each call builds a new presenter. The arguments are positional, so their order must stay
    // model, view, error handler, application, image loader, app manager to match the
    // IncomePresenter constructor.
    return new IncomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the constructor, returning the result typed as the Factory interface so callers
   * never depend on the concrete class.
   */
  public static Factory<IncomePresenter> create(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
