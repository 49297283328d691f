/*
 * Dagger factory for ExamineRefundPresenter: it keeps a Provider for each of the six constructor
 * arguments, and every get call pulls one value from each, in parameter order, to build a fresh
 * presenter; the static create just wraps the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamineRefundPresenter_Factory implements Factory<ExamineRefundPresenter> {
  /**
   * Each provider is stored once at construction and consulted only inside get.
   */
  private final Provider<ExamineRefundContract.Model> modelProvider;

  private final Provider<ExamineRefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExamineRefundPresenter_Factory(Provider<ExamineRefundContract.Model> modelProvider,
      Provider<ExamineRefundContract.View> rootViewProvider,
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
  public ExamineRefundPresenter get() {
    // Nothing is cached, so every get call constructs a separate presenter from the current
    // provider values.
    return new ExamineRefundPresenter(modelProvider.get(), rootViewProvider.get(),
        handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ExamineRefundPresenter> create(
      Provider<ExamineRefundContract.Model> modelProvider,
      Provider<ExamineRefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Adds no checks or logic of its own beyond calling the constructor.
    return new ExamineRefundPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
