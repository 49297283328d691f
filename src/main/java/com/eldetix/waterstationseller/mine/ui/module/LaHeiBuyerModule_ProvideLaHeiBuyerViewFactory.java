/*
 * Builds the LaHeiBuyer View binding: get() returns the View the held LaHeiBuyerModule was
 * constructed with, throwing a NullPointerException with the fixed message if it is null. create()
 * makes one factory per module, and the static proxy fetches the same View without the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaHeiBuyerModule_ProvideLaHeiBuyerViewFactory implements Factory<LaHeiBuyerContract.View> {
  private final LaHeiBuyerModule module;

  public LaHeiBuyerModule_ProvideLaHeiBuyerViewFactory(LaHeiBuyerModule module) {
    this.module = module;
  }

  @Override
  public LaHeiBuyerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLaHeiBuyerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaHeiBuyerContract.View> create(LaHeiBuyerModule module) {
    return new LaHeiBuyerModule_ProvideLaHeiBuyerViewFactory(module);
  }

  public static LaHeiBuyerContract.View proxyProvideLaHeiBuyerView(LaHeiBuyerModule instance) {
    return instance.provideLaHeiBuyerView();
  }
}
