/*
 * Adapts GameDetailsModule's model binding to a Dagger Factory. Each get call takes a
 * GameDetailsModel from the stored provider, feeds it to the module's provide method and rejects
 * null. create builds the instance the component holds. The static proxy calls the module method
 * directly without checking for null. The module and provider do not change after construction.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.GameDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameDetailsModule_ProvideGameDetailsModelFactory implements Factory<GameDetailsContract.Model> {
  private final GameDetailsModule module;

  private final Provider<GameDetailsModel> modelProvider;

  public GameDetailsModule_ProvideGameDetailsModelFactory(GameDetailsModule module,
      Provider<GameDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameDetailsContract.Model get() {
    // A null from the provider or from the module method throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideGameDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameDetailsContract.Model> create(GameDetailsModule module,
      Provider<GameDetailsModel> modelProvider) {
    return new GameDetailsModule_ProvideGameDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link GameDetailsModule#provideGameDetailsModel(GameDetailsModel)}. */
  public static GameDetailsContract.Model proxyProvideGameDetailsModel(GameDetailsModule instance,
      GameDetailsModel model) {
    return instance.provideGameDetailsModel(model);
  }
}
