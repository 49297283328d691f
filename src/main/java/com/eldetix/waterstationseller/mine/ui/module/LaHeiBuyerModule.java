/*
 * Dagger module for the LaHeiBuyer screen in activity scope: it keeps the View passed to its
 * constructor and hands it out as the View binding, and exposes the injected LaHeiBuyerModel as
 * the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;
import com.eldetix.waterstationseller.mine.ui.model.LaHeiBuyerModel;

import dagger.Provides;

@dagger.Module
public class LaHeiBuyerModule {
	private LaHeiBuyerContract.View view;

	/**
	 * 构建LaHeiBuyerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public LaHeiBuyerModule(LaHeiBuyerContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	LaHeiBuyerContract.View provideLaHeiBuyerView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	LaHeiBuyerContract.Model provideLaHeiBuyerModel(LaHeiBuyerModel model) {
		return model;
	}

}
