/*
 * Injects a BoosterPresenter into a BoosterFragment. create wraps a Provider, and injectMembers
 * takes one presenter from it and gives it to BaseFragment_MembersInjector.injectMPresenter for
 * the fragment's mPresenter.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.BoosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoosterFragment_MembersInjector implements MembersInjector<BoosterFragment> {
    private final Provider<BoosterPresenter> mPresenterProvider;

    public BoosterFragment_MembersInjector(Provider<BoosterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BoosterFragment> create(Provider<BoosterPresenter> mPresenterProvider) {
        return new BoosterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BoosterFragment instance) {
        // Calls the provider on every injection, so whether fragments share one presenter depends
        // on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
