/*
 * Fills a TeenagersResetActivity with its dependencies: the presenter through
 * BaseActivity_MembersInjector and the app manager by direct field assignment. The providers are
 * handed in through the constructor or create, and each injectMembers call asks them for values.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersResetActivity_MembersInjector implements MembersInjector<TeenagersResetActivity> {
  private final Provider<TeenagersResetPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeenagersResetActivity_MembersInjector(
      Provider<TeenagersResetPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TeenagersResetActivity> create(
      Provider<TeenagersResetPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new TeenagersResetActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  /**
   * Sets the presenter first, then appManager. Each call asks the providers again, so whether the
   * same objects come back depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(TeenagersResetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Sets only appManager and leaves the presenter as it is; the field is assigned directly, so it
   * must stay visible to this package.
   */
  public static void injectAppManager(TeenagersResetActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
