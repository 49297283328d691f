/*
 * Exposes the ToppingRecordContract.View stored in a ToppingRecordModule as a Factory. Every get()
 * returns whatever view the module holds.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToppingRecordModule_ProvideToppingRecordViewFactory implements Factory<ToppingRecordContract.View> {
  private final ToppingRecordModule module;

  public ToppingRecordModule_ProvideToppingRecordViewFactory(ToppingRecordModule module) {
    this.module = module;
  }

  @Override
  public ToppingRecordContract.View get() {
    // The module returns the view given to its constructor, so a module built with null makes this
    // throw NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideToppingRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToppingRecordContract.View> create(ToppingRecordModule module) {
    return new ToppingRecordModule_ProvideToppingRecordViewFactory(module);
  }

  // Returns the stored view with no null check.
  public static ToppingRecordContract.View proxyProvideToppingRecordView(ToppingRecordModule instance
      ) {
    return instance.provideToppingRecordView();
  }
}
