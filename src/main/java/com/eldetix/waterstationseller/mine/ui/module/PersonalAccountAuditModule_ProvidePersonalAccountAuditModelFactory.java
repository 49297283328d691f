/*
 * Supplies PersonalAccountAuditContract.Model. get() obtains a PersonalAccountAuditModel from
 * modelProvider, passes it to PersonalAccountAuditModule.providePersonalAccountAuditModel and
 * checks the result for null. create builds an instance with no argument checks, and the static
 * proxy invokes the module method directly, skipping the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;
import com.eldetix.waterstationseller.mine.ui.model.PersonalAccountAuditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalAccountAuditModule_ProvidePersonalAccountAuditModelFactory
    implements Factory<PersonalAccountAuditContract.Model> {
  private final PersonalAccountAuditModule module;

  /**
   * Read only inside get(), once per call; nothing is stored between calls.
   */
  private final Provider<PersonalAccountAuditModel> modelProvider;

  public PersonalAccountAuditModule_ProvidePersonalAccountAuditModelFactory(
      PersonalAccountAuditModule module, Provider<PersonalAccountAuditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalAccountAuditContract.Model get() {
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null; with the module shown, that happens only if modelProvider yields null.
    return Preconditions.checkNotNull(
        module.providePersonalAccountAuditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAccountAuditContract.Model> create(
      PersonalAccountAuditModule module, Provider<PersonalAccountAuditModel> modelProvider) {
    return new PersonalAccountAuditModule_ProvidePersonalAccountAuditModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link PersonalAccountAuditModule#providePersonalAccountAuditModel(
   * PersonalAccountAuditModel)}.
   */
  public static PersonalAccountAuditContract.Model proxyProvidePersonalAccountAuditModel(
      PersonalAccountAuditModule instance, PersonalAccountAuditModel model) {
    return instance.providePersonalAccountAuditModel(model);
  }
}
