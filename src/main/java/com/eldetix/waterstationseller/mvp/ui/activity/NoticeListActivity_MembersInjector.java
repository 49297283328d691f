/*
 * Dagger members injector for NoticeListActivity. It keeps a provider of NoticeListPresenter and,
 * for each activity instance passed in, takes one presenter from that provider and fills the
 * activity's mPresenter member.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.NoticeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A new get() runs per call, so each injected activity receives whatever the provider yields
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
