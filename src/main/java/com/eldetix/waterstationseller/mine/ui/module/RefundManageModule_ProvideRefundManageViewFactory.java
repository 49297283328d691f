/*
 * Dagger factory for RefundManageContract.View; it keeps the module and asks it for the view on
 * each get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 退款管理
 */
public final class RefundManageModule_ProvideRefundManageViewFactory implements Factory<RefundManageContract.View> {
  private final RefundManageModule module;

  public RefundManageModule_ProvideRefundManageViewFactory(RefundManageModule module) {
    this.module = module;
  }

  @Override
  public RefundManageContract.View get() {
    // Throws a NullPointerException with the given message when the module's stored view is null,
    // since the module returns its constructor argument as is.
    return Preconditions.checkNotNull(module.provideRefundManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundManageContract.View> create(RefundManageModule module) {
    return new RefundManageModule_ProvideRefundManageViewFactory(module);
  }

  /** Proxies {@link RefundManageModule#provideRefundManageView()}. */
  public static RefundManageContract.View proxyProvideRefundManageView(RefundManageModule instance) {
    // Direct call to the module, with no null check.
    return instance.provideRefundManageView();
  }
}
