/*
 * Dagger members injector for SearchUpperAndLowerFragment: for each fragment passed to
 * injectMembers it takes a presenter from the held provider and hands it to the base fragment's
 * presenter injection, so the presenter field is set after the fragment is built.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUpperAndLowerFragment_MembersInjector implements MembersInjector<SearchUpperAndLowerFragment> {
    private final Provider<SearchUpperAndLowerPresenter> mPresenterProvider;

    public SearchUpperAndLowerFragment_MembersInjector(Provider<SearchUpperAndLowerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchUpperAndLowerFragment> create(Provider<SearchUpperAndLowerPresenter> mPresenterProvider) {
        return new SearchUpperAndLowerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchUpperAndLowerFragment instance) {
        // Calls get() once per injection; whether the same presenter comes back each time depends
        // on how the provider's binding is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
