/*
 * Turns AccountTotalRevenueModule's model method into a Dagger Factory. Each get call obtains an
 * AccountTotalRevenueModel from the Provider, hands it to the module and checks that the returned
 * Model is not null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;
import com.eldetix.waterstationseller.mine.ui.model.AccountTotalRevenueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountTotalRevenueModule_ProvideAccountTotalRevenueModelFactory implements Factory<AccountTotalRevenueContract.Model> {
    private final AccountTotalRevenueModule module;



    /**
     * Asked once per get call. This factory caches nothing, so repeated calls reach the Provider
     * again.
     */
    private final Provider<AccountTotalRevenueModel> modelProvider;



    public AccountTotalRevenueModule_ProvideAccountTotalRevenueModelFactory(AccountTotalRevenueModule module, Provider<AccountTotalRevenueModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * If the module returns null, checkNotNull throws with the given message, and the caller never
     * receives a null Model.
     */
    @Override
    public AccountTotalRevenueContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideAccountTotalRevenueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountTotalRevenueContract.Model> create(AccountTotalRevenueModule module,
                                                                    Provider<AccountTotalRevenueModel> modelProvider) {
        // Only stores the module and Provider. No model is requested until get is called.
        return new AccountTotalRevenueModule_ProvideAccountTotalRevenueModelFactory(module, modelProvider);
    }

    /** Proxies {@link AccountTotalRevenueModule#provideAccountTotalRevenueModel(AccountTotalRevenueModel)}. */
    public static AccountTotalRevenueContract.Model
    proxyProvideAccountTotalRevenueModel(AccountTotalRevenueModule instance, AccountTotalRevenueModel model) {
        // Calls the module without the null check that get performs.
        return instance.provideAccountTotalRevenueModel(model);
    }
}
