/*
 * Supplies PersonalDataContract.Model. get() takes a PersonalDataModel from modelProvider, runs it
 * through PersonalDataModule.providePersonalDataModel and throws if the result is null, while the
 * static proxy calls that module method with no check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;
import com.eldetix.waterstationseller.mine.ui.model.PersonalDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDataModule_ProvidePersonalDataModelFactory
    implements Factory<PersonalDataContract.Model> {
  private final PersonalDataModule module;

  /**
   * Asked for a model on each get(); whether the same model comes back each time is up to this
   * provider.
   */
  private final Provider<PersonalDataModel> modelProvider;

  public PersonalDataModule_ProvidePersonalDataModelFactory(
      PersonalDataModule module, Provider<PersonalDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalDataContract.Model get() {
    // A null result becomes NullPointerException with the message below instead of a null return.
    return Preconditions.checkNotNull(
        module.providePersonalDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDataContract.Model> create(
      PersonalDataModule module, Provider<PersonalDataModel> modelProvider) {
    return new PersonalDataModule_ProvidePersonalDataModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PersonalDataModule#providePersonalDataModel(PersonalDataModel)}.
   */
  public static PersonalDataContract.Model proxyProvidePersonalDataModel(
      PersonalDataModule instance, PersonalDataModel model) {
    return instance.providePersonalDataModel(model);
  }
}
