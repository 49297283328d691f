/*
 * Dagger members injector for the settings activity. `injectMembers` first assigns a presenter
 * through the base activity's injector, then sets the `AppManager` field, drawing each value from
 * its own provider on every call. `create` builds the injector from the two providers.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpActivity_MembersInjector implements MembersInjector<SetUpActivity> {
  private final Provider<SetUpPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetUpActivity_MembersInjector(
      Provider<SetUpPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SetUpActivity> create(
      Provider<SetUpPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new SetUpActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so generated code can set the field without an injector instance; it writes the
   * package-visible `appManager` field directly.
   */
  public static void injectAppManager(SetUpActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
