/*
 * Dagger Factory that builds a PersonalDataPresenter from six providers, one for each constructor
 * argument. get() pulls a value from every provider at call time and constructs a new presenter.
 * create() is a static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  // The providers are kept unresolved, so nothing is fetched until get() runs.
  private final Provider<PersonalDataContract.Model> modelProvider;

  private final Provider<PersonalDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Stores the six providers in the same order as the presenter's constructor parameters.
  public PersonalDataPresenter_Factory(Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider,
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
  public PersonalDataPresenter get() {
    // Nothing is cached here: each call builds a new presenter. The argument order follows the
    // presenter constructor, so a change there needs a matching change on this line.
    return new PersonalDataPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<PersonalDataPresenter> create(
      Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point with the same effect as calling the constructor directly.
    return new PersonalDataPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
