/*
 * Supplies the game attribute list screen's View and Model to a Dagger graph: the View is the
 * instance handed to the constructor, while the Model is whatever GameAttributeListModel Dagger
 * injects.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.issue.ui.model.GameAttributeListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GameAttributeListModule {
    /**
     * Set once by the constructor and returned unchanged by the view provider; a null here makes
     * the view factory's get throw.
     */
    private GameAttributeListContract.View view;

    /**
     * 构建GameAttributeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GameAttributeListModule(GameAttributeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GameAttributeListContract.View provideGameAttributeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GameAttributeListContract.Model provideGameAttributeListModel(GameAttributeListModel model) {
        return model;
    }
}
