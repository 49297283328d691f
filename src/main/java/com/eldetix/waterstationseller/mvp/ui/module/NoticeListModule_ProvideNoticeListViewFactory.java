/*
 * Supplies NoticeListContract.View by returning the view that NoticeListModule stored in its
 * constructor, so every get() on one module yields that same view object.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListModule_ProvideNoticeListViewFactory
    implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideNoticeListViewFactory(NoticeListModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view fails here with a NullPointerException at injection time,
   * before any presenter can use the view.
   */
  @Override
  public NoticeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNoticeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.View> create(NoticeListModule module) {
    return new NoticeListModule_ProvideNoticeListViewFactory(module);
  }

  /** Proxies {@link NoticeListModule#provideNoticeListView()}. */
  public static NoticeListContract.View proxyProvideNoticeListView(NoticeListModule instance) {
    // This hands back the module's stored view, even when it is null.
    return instance.provideNoticeListView();
  }
}
