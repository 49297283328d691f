/*
 * Dagger members injector for SalerOrderFragment. It keeps a presenter provider, and each
 * injectMembers call takes a SalerOrderPresenter from it and passes it to the base fragment's
 * injector, which sets the fragment's mPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SalerOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalerOrderFragment_MembersInjector implements MembersInjector<SalerOrderFragment> {
  private final Provider<SalerOrderPresenter> mPresenterProvider;

  public SalerOrderFragment_MembersInjector(Provider<SalerOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalerOrderFragment> create(
      Provider<SalerOrderPresenter> mPresenterProvider) {
    return new SalerOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalerOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
