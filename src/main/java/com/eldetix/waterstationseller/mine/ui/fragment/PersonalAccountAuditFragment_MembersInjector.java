/*
 * Supplies the fragment's presenter for dependency injection: create wraps a presenter provider,
 * and injectMembers asks it for a presenter and assigns it through the base fragment's injector.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalAccountAuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAccountAuditFragment_MembersInjector
    implements MembersInjector<PersonalAccountAuditFragment> {
  private final Provider<PersonalAccountAuditPresenter> mPresenterProvider;

  public PersonalAccountAuditFragment_MembersInjector(
      Provider<PersonalAccountAuditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalAccountAuditFragment> create(
      Provider<PersonalAccountAuditPresenter> mPresenterProvider) {
    return new PersonalAccountAuditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalAccountAuditFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
