/*
 * Hands Dagger the complaint-management View by calling
 * ComplaintManageModule.provideComplaintManageView on each get(), which returns the view object
 * the module was constructed with. get() rejects null, while the static proxy returns the module's
 * value as is.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintManageModule_ProvideComplaintManageViewFactory implements Factory<ComplaintManageContract.View> {
  private final ComplaintManageModule module;

  public ComplaintManageModule_ProvideComplaintManageViewFactory(ComplaintManageModule module) {
    this.module = module;
  }

  @Override
  public ComplaintManageContract.View get() {
    // If the module holds a null view, this throws NullPointerException with this message instead
    // of returning it.
    return Preconditions.checkNotNull(module.provideComplaintManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintManageContract.View> create(ComplaintManageModule module) {
    return new ComplaintManageModule_ProvideComplaintManageViewFactory(module);
  }

  /** Proxies {@link ComplaintManageModule#provideComplaintManageView()}. */
  public static ComplaintManageContract.View proxyProvideComplaintManageView(
      ComplaintManageModule instance) {
    return instance.provideComplaintManageView();
  }
}
