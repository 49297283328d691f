/*
 * Dagger module that binds the PersonalAccountAuditContract.View handed to its constructor and the
 * injected PersonalAccountAuditModel to their contract interfaces, both in @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;
import com.eldetix.waterstationseller.mine.ui.model.PersonalAccountAuditModel;

import dagger.Provides;

@dagger.Module
public class PersonalAccountAuditModule {

    private PersonalAccountAuditContract.View view;


    public PersonalAccountAuditModule(PersonalAccountAuditContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalAccountAuditContract.View providePersonalAccountAuditView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonalAccountAuditContract.Model providePersonalAccountAuditModel(PersonalAccountAuditModel model){
        // The model comes in already built by injection and leaves unchanged; only its declared
        // type changes to the contract interface.
        return model;
    }

}
