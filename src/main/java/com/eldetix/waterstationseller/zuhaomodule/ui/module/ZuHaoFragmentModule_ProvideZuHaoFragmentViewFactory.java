/*
 * Resolves ZuHaoFragmentContract.View for Dagger by returning the view stored in the held
 * ZuHaoFragmentModule, each time get() runs.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZuHaoFragmentModule_ProvideZuHaoFragmentViewFactory implements Factory<ZuHaoFragmentContract.View> {
  private final ZuHaoFragmentModule module;

  public ZuHaoFragmentModule_ProvideZuHaoFragmentViewFactory(ZuHaoFragmentModule module) {
    this.module = module;
  }

  @Override
  public ZuHaoFragmentContract.View get() {
    // If the fragment module was created with a null view, this throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideZuHaoFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZuHaoFragmentContract.View> create(ZuHaoFragmentModule module) {
    return new ZuHaoFragmentModule_ProvideZuHaoFragmentViewFactory(module);
  }

  /**
   * Gets the view straight from a module instance, skipping the null check.
   */
  public static ZuHaoFragmentContract.View proxyProvideZuHaoFragmentView(ZuHaoFragmentModule instance) {
    return instance.provideZuHaoFragmentView();
  }
}
