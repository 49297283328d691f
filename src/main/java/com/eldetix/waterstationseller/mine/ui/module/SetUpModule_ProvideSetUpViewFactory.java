/*
 * Dagger factory that hands out the SetUpContract.View held by the SetUpModule it wraps.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 系统设置页
 */
public final class SetUpModule_ProvideSetUpViewFactory implements Factory<SetUpContract.View> {
  private final SetUpModule module;

  public SetUpModule_ProvideSetUpViewFactory(SetUpModule module) {
    this.module = module;
  }

  @Override
  public SetUpContract.View get() {
    // SetUpModule returns its constructor argument, so a null view there surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSetUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetUpContract.View> create(SetUpModule module) {
    return new SetUpModule_ProvideSetUpViewFactory(module);
  }

  /** Proxies {@link SetUpModule#provideSetUpView()}. */
  public static SetUpContract.View proxyProvideSetUpView(SetUpModule instance) {
    // Same lookup, but a null view is returned rather than rejected.
    return instance.provideSetUpView();
  }
}
