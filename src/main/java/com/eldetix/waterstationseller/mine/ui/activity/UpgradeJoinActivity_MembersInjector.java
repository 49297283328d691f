/*
 * Dagger members injector for UpgradeJoinActivity. It keeps one presenter provider, and each
 * injectMembers call sets a presenter from that provider on the activity through
 * BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.UpgradeJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeJoinActivity_MembersInjector implements MembersInjector<UpgradeJoinActivity> {
  private final Provider<UpgradeJoinPresenter> mPresenterProvider;

  public UpgradeJoinActivity_MembersInjector(Provider<UpgradeJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpgradeJoinActivity> create(
      Provider<UpgradeJoinPresenter> mPresenterProvider) {
    return new UpgradeJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpgradeJoinActivity instance) {
    // The provider is asked again on every call; its scope decides whether the same presenter
    // comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
