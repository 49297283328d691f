/*
 * Adapts GameDetailsModule's view binding to a Dagger Factory, and get returns the view kept in
 * the module. create gives the component an instance. The static proxy reads the view without the
 * null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameDetailsModule_ProvideGameDetailsViewFactory implements Factory<GameDetailsContract.View> {
  private final GameDetailsModule module;

  public GameDetailsModule_ProvideGameDetailsViewFactory(GameDetailsModule module) {
    this.module = module;
  }

  @Override
  public GameDetailsContract.View get() {
    // No provider is involved because the view is module state. A null stored view throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGameDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameDetailsContract.View> create(GameDetailsModule module) {
    return new GameDetailsModule_ProvideGameDetailsViewFactory(module);
  }

  /** Proxies {@link GameDetailsModule#provideGameDetailsView()}. */
  public static GameDetailsContract.View proxyProvideGameDetailsView(GameDetailsModule instance) {
    return instance.provideGameDetailsView();
  }
}
