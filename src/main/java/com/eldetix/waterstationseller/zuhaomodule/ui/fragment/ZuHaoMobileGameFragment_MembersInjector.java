/*
 * Sets the fragment's presenter. Each injectMembers call takes one presenter from the provider and
 * passes it to the base fragment's injector, which assigns the field.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ZuHaoMobileGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZuHaoMobileGameFragment_MembersInjector implements MembersInjector<ZuHaoMobileGameFragment> {
  private final Provider<ZuHaoMobileGamePresenter> mPresenterProvider;

    public ZuHaoMobileGameFragment_MembersInjector(Provider<ZuHaoMobileGamePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ZuHaoMobileGameFragment> create(Provider<ZuHaoMobileGamePresenter> mPresenterProvider){
        return new ZuHaoMobileGameFragment_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(ZuHaoMobileGameFragment instance) {
    // Calls get() once per injection. Whether the presenter is new or shared depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
