/*
 * Supplies the web screen's contract Model by fetching a WebModel from its provider and passing it
 * through WebModule.provideWebModel. Every get() repeats both steps and throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.WebContract;
import com.eldetix.waterstationseller.mvp.ui.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point returns the Factory interface type and builds the same object as the
   * constructor.
   */
  public static Factory<WebContract.Model> create(
      WebModule module, Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebModule#provideWebModel(WebModel)}. */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    // Bypasses the provider and the null check.
    return instance.provideWebModel(model);
  }
}
