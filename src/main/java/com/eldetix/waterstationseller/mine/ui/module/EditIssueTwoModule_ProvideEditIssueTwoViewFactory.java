/*
 * Hands out the EditIssueTwoContract.View returned by EditIssueTwoModule and refuses null. get()
 * calls the module's provide method and routes the result through a null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EditIssueTwoContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class EditIssueTwoModule_ProvideEditIssueTwoViewFactory implements Factory<EditIssueTwoContract.View> {
  private final EditIssueTwoModule module;

  public EditIssueTwoModule_ProvideEditIssueTwoViewFactory(EditIssueTwoModule module) {
    this.module = module;
  }

  /**
   * If provideEditIssueTwoView() returns null, Preconditions.checkNotNull throws a
   * NullPointerException carrying the message below instead of passing null on.
   */
  @Override
  public EditIssueTwoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditIssueTwoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueTwoContract.View> create(EditIssueTwoModule module) {
    return new EditIssueTwoModule_ProvideEditIssueTwoViewFactory(module);
  }

  /** Proxies {@link EditIssueTwoModule#provideEditIssueTwoView()}. */
  public static EditIssueTwoContract.View proxyProvideEditIssueTwoView(EditIssueTwoModule instance) {
    // Unlike get(), this path calls the module directly and applies no null check.
    return instance.provideEditIssueTwoView();
  }
}
