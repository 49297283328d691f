/*
 * Gives a Dagger graph two bindings for the game-details screen: the GameDetails view passed in at
 * construction, and the GameDetailsModel exposed as the contract's Model. A presenter can inject
 * both.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.GameDetailsModel;

import dagger.Provides;

@dagger.Module
public class GameDetailsModule {
    /**
     * Set once in the constructor and returned as is by the view provider. A null here makes the
     * view factory throw.
     */
    private GameDetailsContract.View view;

    /**
     * 构建GameDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GameDetailsModule(GameDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GameDetailsContract.View provideGameDetailsView() {
        return this.view;
    }

    /**
     * Exposes the concrete model as the contract's Model. The instance comes from the graph's
     * binding for GameDetailsModel.
     */
    @ActivityScope
    @Provides
    GameDetailsContract.Model provideGameDetailsModel(GameDetailsModel model) {
        return model;
    }

}
