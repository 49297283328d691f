/*
 * Builds DeviceManageContract.Model for Dagger by taking a DeviceManageModel from modelProvider
 * and passing it through DeviceManageModule.provideDeviceManageModel. Every get() repeats both
 * calls, since the factory stores no result. The static proxy performs the module call with a
 * supplied model and skips the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;
import com.eldetix.waterstationseller.mine.ui.model.DeviceManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManageModule_ProvideDeviceManageModelFactory implements Factory<DeviceManageContract.Model> {
  private final DeviceManageModule module;

  private final Provider<DeviceManageModel> modelProvider;

  public DeviceManageModule_ProvideDeviceManageModelFactory(
      DeviceManageModule module, Provider<DeviceManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeviceManageContract.Model get() {
    // The provider is queried first; a null from the module throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideDeviceManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManageContract.Model> create(
      DeviceManageModule module, Provider<DeviceManageModel> modelProvider) {
    // Both arguments are stored as given; neither is called until get().
    return new DeviceManageModule_ProvideDeviceManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeviceManageModule#provideDeviceManageModel(DeviceManageModel)}. */
  public static DeviceManageContract.Model proxyProvideDeviceManageModel(
      DeviceManageModule instance, DeviceManageModel model) {
    return instance.provideDeviceManageModel(model);
  }
}
