/*
 * Fills an IncomeStatisticsActivity with its presenter and AppManager, taking a new value from
 * each Provider on every injectMembers call. The presenter is set through the base activity's
 * injector and appManager is assigned directly.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeStatisticsActivity_MembersInjector implements MembersInjector<IncomeStatisticsActivity> {
  private final Provider<IncomeStatisticsPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeStatisticsActivity_MembersInjector(
      Provider<IncomeStatisticsPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IncomeStatisticsActivity> create(
      Provider<IncomeStatisticsPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeStatisticsActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(IncomeStatisticsActivity instance) {
    // The presenter is set before appManager; both fields are set once this method returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  // A static method, so the AppManager field can be set alone; it assigns the package-visible
  // field directly.
  public static void injectAppManager(IncomeStatisticsActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
