/*
 * Fills a WebviewActivity's two injected fields from providers held since construction.
 * injectMembers sets both fields, while injectAppManager sets only the app manager from a value
 * already in hand.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.WebviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects WebviewActivity's presenter, then its app manager. Each provider's get() is called once
 * per injection.
 */
public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<WebviewPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebviewActivity_MembersInjector(
      Provider<WebviewPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<WebviewPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new WebviewActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // The presenter is set first, through BaseActivity_MembersInjector. Whether two injections
    // share a presenter depends on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Sets only appManager and leaves the presenter untouched.
   */
  public static void injectAppManager(WebviewActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
