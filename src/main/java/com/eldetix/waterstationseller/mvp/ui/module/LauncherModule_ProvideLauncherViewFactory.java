/*
 * Supplies LauncherContract.View by returning the view that the module's provide method yields.
 * create makes a factory around a module, and the static proxy calls the method directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideLauncherViewFactory implements Factory<LauncherContract.View> {
  private final LauncherModule module;

  public LauncherModule_ProvideLauncherViewFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public LauncherContract.View get() {
    // No caching happens here. A null view results in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLauncherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContract.View> create(LauncherModule module) {
    return new LauncherModule_ProvideLauncherViewFactory(module);
  }

  public static LauncherContract.View proxyProvideLauncherView(LauncherModule instance) {
    return instance.provideLauncherView();
  }
}
