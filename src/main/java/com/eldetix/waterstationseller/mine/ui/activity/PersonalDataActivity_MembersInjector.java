/*
 * Provides PersonalDataActivity with its presenter. create wraps a presenter provider, and
 * injectMembers passes the provider's presenter to BaseActivity_MembersInjector.injectMPresenter,
 * which sets it on the activity.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  public PersonalDataActivity_MembersInjector(Provider<PersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    // The provider is asked again on every injection, so whether activities share one presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
