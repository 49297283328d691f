/*
 * Dagger members injector for the activity: it holds a provider of GameAttributeListPresenter and,
 * on each injectMembers call, asks it for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGameAttributeListActivity_MembersInjector implements MembersInjector<EditGameAttributeListActivity> {
  private final Provider<GameAttributeListPresenter> mPresenterProvider;

  public EditGameAttributeListActivity_MembersInjector(
      Provider<GameAttributeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EditGameAttributeListActivity> create(
      Provider<GameAttributeListPresenter> mPresenterProvider) {
    return new EditGameAttributeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGameAttributeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
