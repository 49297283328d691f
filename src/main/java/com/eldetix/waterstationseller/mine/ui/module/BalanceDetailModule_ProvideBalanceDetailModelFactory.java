/*
 * Turns BalanceDetailModule's model method into a Dagger Factory. Each get call pulls a
 * BalanceDetailModel from the Provider, passes it through the module and checks that the result is
 * not null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceDetailModule_ProvideBalanceDetailModelFactory implements Factory<BalanceDetailContract.Model> {
    private final BalanceDetailModule module;



    /**
     * Read once per get call. The factory keeps nothing between calls.
     */
    private final Provider<BalanceDetailModel> modelProvider;



    public BalanceDetailModule_ProvideBalanceDetailModelFactory(BalanceDetailModule module, Provider<BalanceDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * checkNotNull throws with the message below when the module returns null, so no null Model is
     * injected.
     */
    @Override
    public BalanceDetailContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideBalanceDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BalanceDetailContract.Model> create(BalanceDetailModule module,
                                                              Provider<BalanceDetailModel> modelProvider) {
        // Only stores its arguments. The Provider is not read until get is called.
        return new BalanceDetailModule_ProvideBalanceDetailModelFactory(module, modelProvider);
    }

    /** Proxies {@link BalanceDetailModule#provideBalanceDetailModel(BalanceDetailModel)}. */
    public static BalanceDetailContract.Model
    proxyProvideBalanceDetailModel(BalanceDetailModule instance, BalanceDetailModel model) {
        // Calls the module directly, without the null check that get applies.
        return instance.provideBalanceDetailModel(model);
    }
}
