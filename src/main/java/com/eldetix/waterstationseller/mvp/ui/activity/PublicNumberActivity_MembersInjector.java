/*
 * Dagger members injector for PublicNumberActivity. It holds a provider of PublicNumberPresenter
 * and, for each activity instance passed in, fills the activity's mPresenter member with one
 * presenter taken from that provider.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.PublicNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicNumberActivity_MembersInjector implements MembersInjector<PublicNumberActivity> {
  private final Provider<PublicNumberPresenter> mPresenterProvider;

  public PublicNumberActivity_MembersInjector(Provider<PublicNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicNumberActivity> create(
      Provider<PublicNumberPresenter> mPresenterProvider) {
    return new PublicNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicNumberActivity instance) {
    // A new get() runs per call, so each injected activity receives whatever the provider yields
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
