/*
 * Supplies the webview contract Model. get() takes a WebviewModel from modelProvider, passes it
 * through WebviewModule.provideWebviewModel, and throws a NullPointerException if that returns
 * null. The static create method and the public constructor build the same factory.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;
import com.eldetix.waterstationseller.mvp.ui.model.WebviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewModule_ProvideWebviewModelFactory implements Factory<WebviewContract.Model> {
  private final WebviewModule module;

  /**
   * Queried again on every get() call rather than once at construction.
   */
  private final Provider<WebviewModel> modelProvider;

  public WebviewModule_ProvideWebviewModelFactory(
      WebviewModule module, Provider<WebviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebviewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWebviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebviewContract.Model> create(
      WebviewModule module, Provider<WebviewModel> modelProvider) {
    return new WebviewModule_ProvideWebviewModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebviewModule#provideWebviewModel(WebviewModel)}. */
  public static WebviewContract.Model proxyProvideWebviewModel(
      WebviewModule instance, WebviewModel model) {
    // Returns the module's result without the null check done in get().
    return instance.provideWebviewModel(model);
  }
}
