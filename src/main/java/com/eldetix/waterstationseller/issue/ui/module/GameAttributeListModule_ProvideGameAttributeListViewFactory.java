/*
 * Wraps GameAttributeListModule's view provider as a Dagger Factory; get returns the View that was
 * stored in the module at construction after a null check, and the static proxy makes the same
 * call without the check.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameAttributeListModule_ProvideGameAttributeListViewFactory implements Factory<GameAttributeListContract.View> {
  private final GameAttributeListModule module;

  public GameAttributeListModule_ProvideGameAttributeListViewFactory(
      GameAttributeListModule module) {
    this.module = module;
  }

  @Override
  public GameAttributeListContract.View get() {
    // A module built with a null View fails here, at lookup time, with NullPointerException rather
    // than at module construction.
    return Preconditions.checkNotNull(module.provideGameAttributeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameAttributeListContract.View> create(GameAttributeListModule module) {
    return new GameAttributeListModule_ProvideGameAttributeListViewFactory(module);
  }

  /**
   * Proxies {@link GameAttributeListModule#provideGameAttributeListView()}.
   */
  public static GameAttributeListContract.View proxyProvideGameAttributeListView(
      GameAttributeListModule instance) {
    return instance.provideGameAttributeListView();
  }
}
