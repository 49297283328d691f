/*
 * Dagger members injector that fills a TeenagersSetPasswordActivity's two injected fields, the
 * presenter and appManager. injectMembers calls get() on each provider every time it runs. Whether
 * two injections share instances therefore depends on how the component built the providers it
 * passes to create or to the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersSetPasswordActivity_MembersInjector implements MembersInjector<TeenagersSetPasswordActivity> {
  private final Provider<TeenagersSetPasswordPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeenagersSetPasswordActivity_MembersInjector(
      Provider<TeenagersSetPasswordPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TeenagersSetPasswordActivity> create(
      Provider<TeenagersSetPasswordPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new TeenagersSetPasswordActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TeenagersSetPasswordActivity instance) {
    // The presenter field is set through the base activity's injector helper, while appManager
    // belongs to this activity and is assigned directly below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Sets only appManager and leaves the presenter untouched, for callers that already hold an
   * AppManager instead of a provider.
   */
  public static void injectAppManager(TeenagersSetPasswordActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
