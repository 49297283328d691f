/*
 * Supplies PersonalDataContract.View by returning the view held in PersonalDataModule,
 * null-checked in get() but not in the static proxy.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataModule_ProvidePersonalDataViewFactory
    implements Factory<PersonalDataContract.View> {
  private final PersonalDataModule module;

  public PersonalDataModule_ProvidePersonalDataViewFactory(PersonalDataModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataContract.View get() {
    // Throws NullPointerException with the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        module.providePersonalDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDataContract.View> create(PersonalDataModule module) {
    // Equivalent to the constructor; no argument is checked until get() runs.
    return new PersonalDataModule_ProvidePersonalDataViewFactory(module);
  }

  /** Proxies {@link PersonalDataModule#providePersonalDataView()}. */
  public static PersonalDataContract.View proxyProvidePersonalDataView(
      PersonalDataModule instance) {
    return instance.providePersonalDataView();
  }
}
