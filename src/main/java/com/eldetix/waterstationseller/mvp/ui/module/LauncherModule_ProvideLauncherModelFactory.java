/*
 * Supplies LauncherContract.Model by getting a LauncherModel from modelProvider and passing it to
 * the module's provide method. create builds the factory from both dependencies, get repeats this
 * on each call, and the static proxy accepts a model directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;
import com.eldetix.waterstationseller.mvp.ui.model.LauncherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvideLauncherModelFactory implements Factory<LauncherContract.Model> {
  private final LauncherModule module;

  private final Provider<LauncherModel> modelProvider;

  public LauncherModule_ProvideLauncherModelFactory(LauncherModule module, Provider<LauncherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LauncherContract.Model get() {
    // The provider is asked on every get. A null return from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLauncherModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContract.Model> create(LauncherModule module, Provider<LauncherModel> modelProvider) {
    return new LauncherModule_ProvideLauncherModelFactory(module, modelProvider);
  }

  public static LauncherContract.Model proxyProvideLauncherModel(LauncherModule instance, LauncherModel model) {
    return instance.provideLauncherModel(model);
  }
}
