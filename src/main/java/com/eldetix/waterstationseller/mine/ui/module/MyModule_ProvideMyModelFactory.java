/*
 * Yields the MyContract Model binding: get() obtains a MyModel from modelProvider, passes it to
 * MyModule.provideMyModel and rejects null. create() wraps a module and a provider in a new
 * factory, and proxyProvideMyModel calls the module method directly with a given model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.MyContract;
import com.eldetix.waterstationseller.mine.ui.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    // The module method passes its argument straight through, so this fails only when the provider
    // returns null.
    return Preconditions.checkNotNull(
        module.provideMyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.Model> create(MyModule module,
      Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
    return instance.provideMyModel(model);
  }
}
