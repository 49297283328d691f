/*
 * Injects the presenter into an ApplyRefundActivity. The injector keeps one presenter provider,
 * and each injectMembers call fetches an instance from it and passes it to the base-activity
 * injector, which assigns the activity's presenter field. create is a static factory that simply
 * calls the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ApplyRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
    private final Provider<ApplyRefundPresenter> applyrefundPresenterProvider;

    public ApplyRefundActivity_MembersInjector(Provider<ApplyRefundPresenter> applyrefundPresenterProvider) {
        this.applyrefundPresenterProvider = applyrefundPresenterProvider;
    }

    public static MembersInjector<ApplyRefundActivity> create(Provider<ApplyRefundPresenter> applyrefundPresenterProvider) {
        return new ApplyRefundActivity_MembersInjector(applyrefundPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyRefundActivity instance) {
        // A new get() happens per call, so instance sharing follows the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, applyrefundPresenterProvider.get());
    }
}
