/*
 * Provides PersonalAccountAuditActivity with its presenter. create wraps a presenter provider, and
 * injectMembers passes the provider's presenter to BaseActivity_MembersInjector.injectMPresenter,
 * which sets it on the activity.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalAccountAuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAccountAuditActivity_MembersInjector implements MembersInjector<PersonalAccountAuditActivity> {
    private final Provider<PersonalAccountAuditPresenter> mPresenterProvider;

    public PersonalAccountAuditActivity_MembersInjector(Provider<PersonalAccountAuditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonalAccountAuditActivity> create(Provider<PersonalAccountAuditPresenter> mPresenterProvider) {
        return new PersonalAccountAuditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalAccountAuditActivity instance) {
        // The provider is asked again on every injection, so whether activities share one
        // presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
