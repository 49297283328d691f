/*
 * Does the same for OrderInfoActivity, with an AppManager in place of the countdown helper.
 * injectMembers sets the presenter through BaseActivity_MembersInjector, then assigns the
 * provider's AppManager to the activity's appManager field. create builds the injector from the
 * two providers.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.OrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<OrderInfoPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderInfoActivity_MembersInjector(Provider<OrderInfoPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(
      Provider<OrderInfoPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new OrderInfoActivity_MembersInjector(mPresenterProvider, appManagerProvider);
}

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A fresh get on each injection; whether the AppManager is shared depends on the provider's
    // scope.
    injectAppManager(instance, appManagerProvider.get());
  }

  // Writes the field directly, so OrderInfoActivity must keep appManager visible within this
  // package.
  public static void injectAppManager(OrderInfoActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
