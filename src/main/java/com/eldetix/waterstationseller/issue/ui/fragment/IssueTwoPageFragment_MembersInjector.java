/*
 * Gives an IssueTwoPageFragment its IssueTwoPagePresenter through Dagger by taking one from the
 * provider and writing it into the inherited mPresenter field via BaseFragment_MembersInjector.
 * Each injectMembers call fetches from the provider again, so sharing between fragments depends on
 * the provider's scope.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueTwoPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueTwoPageFragment_MembersInjector implements MembersInjector<IssueTwoPageFragment> {
  private final Provider<IssueTwoPagePresenter> mPresenterProvider;

  public IssueTwoPageFragment_MembersInjector(Provider<IssueTwoPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueTwoPageFragment> create(
      Provider<IssueTwoPagePresenter> mPresenterProvider) {
    return new IssueTwoPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueTwoPageFragment instance) {
    // The helper from the base fragment's injector performs the field write, because mPresenter is
    // declared there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
