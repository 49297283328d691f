/*
 * Injects a ComputerGamePresenter into a ComputerGameFragment. create stores the Provider, and
 * injectMembers takes one presenter and passes it to BaseFragment_MembersInjector.injectMPresenter
 * for the fragment's mPresenter field.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ComputerGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComputerGameFragment_MembersInjector implements MembersInjector<ComputerGameFragment> {
    private final Provider<ComputerGamePresenter> mPresenterProvider;

    public ComputerGameFragment_MembersInjector(Provider<ComputerGamePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ComputerGameFragment> create(Provider<ComputerGamePresenter> mPresenterProvider) {
        return new ComputerGameFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ComputerGameFragment instance) {
        // Calls the provider on each injection, so whether two fragments get the same presenter
        // depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
