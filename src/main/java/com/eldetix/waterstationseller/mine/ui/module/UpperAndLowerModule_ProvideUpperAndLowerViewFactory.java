/*
 * Exposes the UpperAndLowerContract.View held by an UpperAndLowerModule as a Factory. Each get()
 * returns the module's current view after a null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpperAndLowerModule_ProvideUpperAndLowerViewFactory implements Factory<UpperAndLowerContract.View> {
  private final UpperAndLowerModule module;

  public UpperAndLowerModule_ProvideUpperAndLowerViewFactory(UpperAndLowerModule module) {
    this.module = module;
  }

  @Override
  public UpperAndLowerContract.View get() {
    // The module returns its constructor argument, so a module built with null makes this throw
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideUpperAndLowerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpperAndLowerContract.View> create(UpperAndLowerModule module) {
    return new UpperAndLowerModule_ProvideUpperAndLowerViewFactory(module);
  }

  // Returns the stored view with no null check.
  public static UpperAndLowerContract.View proxyProvideUpperAndLowerView(UpperAndLowerModule instance
      ) {
    return instance.provideUpperAndLowerView();
  }
}
