/*
 * Connects AccountManagerModule's model method to Dagger's Factory interface. The get method takes
 * an AccountManagerModel from the stored Provider, passes it through the module and refuses a null
 * result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mine.ui.model.AccountManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerModule_ProvideAccountManagerModelFactory implements Factory<AccountManagerContract.Model> {
    private final AccountManagerModule module;



    /**
     * Asked for a value once per get call. The factory stores nothing between calls.
     */
    private final Provider<AccountManagerModel> modelProvider;



    public AccountManagerModule_ProvideAccountManagerModelFactory(AccountManagerModule module, Provider<AccountManagerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * Preconditions.checkNotNull throws with the message below if the module returns null, so a
     * null Model is never injected.
     */
    @Override
    public AccountManagerContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideAccountManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountManagerContract.Model> create(AccountManagerModule module,
                                                               Provider<AccountManagerModel> modelProvider) {
        return new AccountManagerModule_ProvideAccountManagerModelFactory(module, modelProvider);
    }

    /** Proxies {@link AccountManagerModule#provideAccountManagerModel(AccountManagerModel)}. */
    public static AccountManagerContract.Model
    proxyProvideAccountManagerModel(AccountManagerModule instance, AccountManagerModel model) {
        // Calls the module method directly, without the null check that get adds.
        return instance.provideAccountManagerModel(model);
    }
}
