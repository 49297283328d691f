/*
 * Provides the NotiSetup View binding: get() asks the held NotiSetupModule for the View given to
 * its constructor and throws a NullPointerException with the fixed message if that View is null.
 * create() builds the factory, and the static proxy returns the View unchecked.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotiSetupModule_ProvideNotiSetupViewFactory implements Factory<NotiSetupContract.View> {
  private final NotiSetupModule module;

  public NotiSetupModule_ProvideNotiSetupViewFactory(NotiSetupModule module) {
    this.module = module;
  }

  @Override
  public NotiSetupContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNotiSetupView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotiSetupContract.View> create(NotiSetupModule module) {
    return new NotiSetupModule_ProvideNotiSetupViewFactory(module);
  }

  public static NotiSetupContract.View proxyProvideNotiSetupView(NotiSetupModule instance) {
    return instance.provideNotiSetupView();
  }
}
