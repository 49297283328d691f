/*
 * Adapts GameAttributeListModule's model provider method to Dagger's Factory interface: each get
 * pulls a GameAttributeListModel from the injected provider, passes it through the module and
 * rejects a null result. create builds a factory instance for a component, while the static proxy
 * calls the module method directly without a provider.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.issue.ui.model.GameAttributeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameAttributeListModule_ProvideGameAttributeListModelFactory implements Factory<GameAttributeListContract.Model> {
  private final GameAttributeListModule module;

  /**
   * Asked once per get call, so whether the model instance is shared depends on the provider
   * passed in, not on this class.
   */
  private final Provider<GameAttributeListModel> modelProvider;

  public GameAttributeListModule_ProvideGameAttributeListModelFactory(GameAttributeListModule module,
      Provider<GameAttributeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameAttributeListContract.Model get() {
    // checkNotNull throws NullPointerException with this message instead of returning null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideGameAttributeListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameAttributeListContract.Model> create(GameAttributeListModule module,
      Provider<GameAttributeListModel> modelProvider) {
    return new GameAttributeListModule_ProvideGameAttributeListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GameAttributeListModule#provideGameAttributeListModel(GameAttributeListModel)}.
   */
  public static GameAttributeListContract.Model proxyProvideGameAttributeListModel(
      GameAttributeListModule instance, GameAttributeListModel model) {
    return instance.provideGameAttributeListModel(model);
  }
}
