/*
 * Supplies the income-details View binding: get() asks the held module for its View and throws a
 * NullPointerException with the fixed message if the module returns null. create() wraps a module
 * in a new factory, and the static proxy reads the View from a module without the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeDetailsModule_ProvideIncomeDetailsViewFactory implements Factory<IncomeDetailsContract.View> {
  private final IncomeDetailsModule module;

  public IncomeDetailsModule_ProvideIncomeDetailsViewFactory(IncomeDetailsModule module) {
    this.module = module;
  }

  @Override
  public IncomeDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIncomeDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeDetailsContract.View> create(IncomeDetailsModule module) {
    return new IncomeDetailsModule_ProvideIncomeDetailsViewFactory(module);
  }

  public static IncomeDetailsContract.View proxyProvideIncomeDetailsView(IncomeDetailsModule instance) {
    return instance.provideIncomeDetailsView();
  }
}
