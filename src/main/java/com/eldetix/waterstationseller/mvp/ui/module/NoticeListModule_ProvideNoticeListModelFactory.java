/*
 * Supplies NoticeListContract.Model by passing the NoticeListModel from modelProvider through
 * NoticeListModule.provideNoticeListModel. That method returns its argument unchanged, so the
 * binding is the concrete model seen through its contract interface. Each get() asks modelProvider
 * again, and the factory keeps no instance itself.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;
import com.eldetix.waterstationseller.mvp.ui.model.NoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeListModule_ProvideNoticeListModelFactory
    implements Factory<NoticeListContract.Model> {
  private final NoticeListModule module;

  private final Provider<NoticeListModel> modelProvider;

  public NoticeListModule_ProvideNoticeListModelFactory(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module returns its argument unchanged, so this NullPointerException occurs only when
   * modelProvider itself yields null.
   */
  @Override
  public NoticeListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNoticeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.Model> create(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    return new NoticeListModule_ProvideNoticeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoticeListModule#provideNoticeListModel(NoticeListModel)}. */
  public static NoticeListContract.Model proxyProvideNoticeListModel(
      NoticeListModule instance, NoticeListModel model) {
    // This returns the given model unchanged and applies no null check.
    return instance.provideNoticeListModel(model);
  }
}
