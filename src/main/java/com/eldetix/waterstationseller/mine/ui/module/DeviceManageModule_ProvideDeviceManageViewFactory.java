/*
 * Supplies the device management View to Dagger by asking DeviceManageModule for it on each get(),
 * which returns the view given to the module's constructor. get() fails with NullPointerException
 * on null; the static proxy does not check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManageModule_ProvideDeviceManageViewFactory implements Factory<DeviceManageContract.View> {
  private final DeviceManageModule module;

  public DeviceManageModule_ProvideDeviceManageViewFactory(DeviceManageModule module) {
    this.module = module;
  }

  @Override
  public DeviceManageContract.View get() {
    // A DeviceManageModule built with a null view therefore fails here, when the View is
    // requested, rather than at construction.
    return Preconditions.checkNotNull(module.provideDeviceManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManageContract.View> create(DeviceManageModule module) {
    return new DeviceManageModule_ProvideDeviceManageViewFactory(module);
  }

  /** Proxies {@link DeviceManageModule#provideDeviceManageView()}. */
  public static DeviceManageContract.View proxyProvideDeviceManageView(DeviceManageModule instance) {
    return instance.provideDeviceManageView();
  }
}
