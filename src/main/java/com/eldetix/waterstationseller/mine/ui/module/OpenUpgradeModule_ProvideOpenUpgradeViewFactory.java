/*
 * Supplies OpenUpgradeContract.View by returning the view held in OpenUpgradeModule, with a null
 * check in get() only.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenUpgradeModule_ProvideOpenUpgradeViewFactory implements Factory<OpenUpgradeContract.View> {
  private final OpenUpgradeModule module;

  public OpenUpgradeModule_ProvideOpenUpgradeViewFactory(OpenUpgradeModule module) {
    this.module = module;
  }

  @Override
  public OpenUpgradeContract.View get() {
    // A null view, stored when the module was constructed with null, makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOpenUpgradeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenUpgradeContract.View> create(OpenUpgradeModule module) {
    // Same as calling the constructor; a null module is accepted here and fails only when get()
    // runs.
    return new OpenUpgradeModule_ProvideOpenUpgradeViewFactory(module);
  }

  /** Proxies {@link OpenUpgradeModule#provideOpenUpgradeView()}. */
  public static OpenUpgradeContract.View proxyProvideOpenUpgradeView(OpenUpgradeModule instance) {
    return instance.provideOpenUpgradeView();
  }
}
