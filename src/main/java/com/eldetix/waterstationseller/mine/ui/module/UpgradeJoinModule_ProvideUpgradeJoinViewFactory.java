/*
 * Adapts UpgradeJoinModule's stored view to the Factory interface. Each get() reads the module
 * again and checks the result for null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeJoinModule_ProvideUpgradeJoinViewFactory implements Factory<UpgradeJoinContract.View> {
  private final UpgradeJoinModule module;

  public UpgradeJoinModule_ProvideUpgradeJoinViewFactory(UpgradeJoinModule module) {
    this.module = module;
  }

  @Override
  public UpgradeJoinContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException carrying the
    // quoted message.
    return Preconditions.checkNotNull(module.provideUpgradeJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpgradeJoinContract.View> create(UpgradeJoinModule module) {
    return new UpgradeJoinModule_ProvideUpgradeJoinViewFactory(module);
  }

  // Same call as get() but without the null check.
  public static UpgradeJoinContract.View proxyProvideUpgradeJoinView(UpgradeJoinModule instance) {
    return instance.provideUpgradeJoinView();
  }
}
