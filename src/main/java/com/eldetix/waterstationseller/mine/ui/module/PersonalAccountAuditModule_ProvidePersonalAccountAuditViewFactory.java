/*
 * Supplies PersonalAccountAuditContract.View from the view held by PersonalAccountAuditModule.
 * get() refuses null, while the static proxy passes the value through unchecked.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalAccountAuditModule_ProvidePersonalAccountAuditViewFactory
    implements Factory<PersonalAccountAuditContract.View> {
  /**
   * Determines the view; every get() on this instance returns that module's stored view.
   */
  private final PersonalAccountAuditModule module;

  public PersonalAccountAuditModule_ProvidePersonalAccountAuditViewFactory(
      PersonalAccountAuditModule module) {
    this.module = module;
  }

  @Override
  public PersonalAccountAuditContract.View get() {
    // Throws NullPointerException with the message below if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providePersonalAccountAuditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAccountAuditContract.View> create(
      PersonalAccountAuditModule module) {
    // A null module is not rejected here; it fails at get().
    return new PersonalAccountAuditModule_ProvidePersonalAccountAuditViewFactory(module);
  }

  /** Proxies {@link PersonalAccountAuditModule#providePersonalAccountAuditView()}. */
  public static PersonalAccountAuditContract.View proxyProvidePersonalAccountAuditView(
      PersonalAccountAuditModule instance) {
    return instance.providePersonalAccountAuditView();
  }
}
