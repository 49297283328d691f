/*
 * Dagger member injector for SubmitCommentActivity, holding one provider per injected field. On
 * each injectMembers call it takes a value from each provider and writes it into the activity. The
 * presenter is set through the base activity's injector helper, while AppManager is assigned
 * directly to the field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SubmitCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCommentActivity_MembersInjector implements MembersInjector<SubmitCommentActivity> {
  private final Provider<SubmitCommentPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubmitCommentActivity_MembersInjector(
      Provider<SubmitCommentPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, wrapping the two providers.
   */
  public static MembersInjector<SubmitCommentActivity> create(
      Provider<SubmitCommentPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new SubmitCommentActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SubmitCommentActivity instance) {
    // mPresenter is declared in the base activity, so its own injector sets it rather than this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so a caller can assign an AppManager it already holds; direct field access works
   * because appManager is package-private and this class shares the activity's package.
   */
  public static void injectAppManager(SubmitCommentActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
