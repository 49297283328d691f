/*
 * Dagger MembersInjector for IdcardBindActivity. It first sets the presenter through
 * BaseActivity_MembersInjector, then sets the appManager field, and it takes a fresh value from
 * each Provider on every injectMembers call.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.IdcardBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdcardBindActivity_MembersInjector
    implements MembersInjector<IdcardBindActivity> {
  private final Provider<IdcardBindPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdcardBindActivity_MembersInjector(
      Provider<IdcardBindPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IdcardBindActivity> create(
      Provider<IdcardBindPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new IdcardBindActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(IdcardBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class lives in the activity's
   * package.
   */
  public static void injectAppManager(IdcardBindActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
