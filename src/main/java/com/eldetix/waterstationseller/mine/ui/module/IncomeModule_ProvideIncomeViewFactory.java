/*
 * Produces the income View binding by calling IncomeModule.provideIncomeView on each get(); since
 * that returns the View passed to the module's constructor, a module built with null makes get()
 * throw here rather than hand out null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeModule_ProvideIncomeViewFactory implements Factory<IncomeContract.View> {
  private final IncomeModule module;

  public IncomeModule_ProvideIncomeViewFactory(IncomeModule module) {
    this.module = module;
  }

  @Override
  public IncomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeContract.View> create(IncomeModule module) {
    return new IncomeModule_ProvideIncomeViewFactory(module);
  }

  public static IncomeContract.View proxyProvideIncomeView(IncomeModule instance) {
    return instance.provideIncomeView();
  }
}
