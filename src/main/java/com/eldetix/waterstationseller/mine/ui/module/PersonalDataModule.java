/*
 * Dagger module binding the PersonalDataContract.View passed to its constructor and the injected
 * PersonalDataModel to their contract interfaces under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;
import com.eldetix.waterstationseller.mine.ui.model.PersonalDataModel;

import dagger.Provides;

@dagger.Module
public class PersonalDataModule {

    /**
     * Set once in the constructor; provide calls return this same reference.
     */
    private PersonalDataContract.View view;

    public PersonalDataModule(PersonalDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalDataContract.View providePersonalDataView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonalDataContract.Model providePersonalDataModel(PersonalDataModel model) {
        return model;
    }
}
