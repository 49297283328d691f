/*
 * Exposes the View stored in an IssueTwoPageModule through Dagger's Factory interface; get
 * null-checks the View, while the static proxy returns it unchecked.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueTwoPageModule_ProvideIssueTwoPageViewFactory implements Factory<IssueTwoPageContract.View> {
  /**
   * Held by reference, so get reads the module's View each time rather than a copy taken here.
   */
  private final IssueTwoPageModule module;

  public IssueTwoPageModule_ProvideIssueTwoPageViewFactory(IssueTwoPageModule module) {
    this.module = module;
  }

  @Override
  public IssueTwoPageContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null View.
    return Preconditions.checkNotNull(module.provideIssueTwoPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueTwoPageContract.View> create(IssueTwoPageModule module) {
    return new IssueTwoPageModule_ProvideIssueTwoPageViewFactory(module);
  }

  /**
   * Proxies {@link IssueTwoPageModule#provideIssueTwoPageView()}.
   */
  public static IssueTwoPageContract.View proxyProvideIssueTwoPageView(IssueTwoPageModule instance) {
    return instance.provideIssueTwoPageView();
  }
}
