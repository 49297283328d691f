/*
 * Gives Dagger the complaint View by reading it from a ComplaintModule on every get(), failing
 * with NullPointerException if the module returns null. create binds a factory to one module; the
 * proxy reads the view without the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ProvideComplaintViewFactory implements Factory<ComplaintContract.View> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideComplaintViewFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ComplaintContract.View get() {
    // The module returns the view it was constructed with, so a null passed to ComplaintModule's
    // constructor surfaces here.
    return Preconditions.checkNotNull(module.provideComplaintView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintContract.View> create(ComplaintModule module) {
    return new ComplaintModule_ProvideComplaintViewFactory(module);
  }

  /** Proxies {@link ComplaintModule#provideComplaintView()}. */
  public static ComplaintContract.View proxyProvideComplaintView(ComplaintModule instance) {
    return instance.provideComplaintView();
  }
}
