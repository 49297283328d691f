/*
 * Adapts AdServiceBuyModule's model method to Dagger's Factory interface. The get method pulls an
 * AdServiceBuyModel from the Provider, routes it through the module and rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;
import com.eldetix.waterstationseller.mine.ui.model.AdServiceBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdServiceBuyModule_ProvideAdServiceBuyModelFactory implements Factory<AdServiceBuyContract.Model> {
    private final AdServiceBuyModule module;



    /**
     * Read once on each get call. The factory keeps no earlier result.
     */
    private final Provider<AdServiceBuyModel> modelProvider;



    public AdServiceBuyModule_ProvideAdServiceBuyModelFactory(AdServiceBuyModule module, Provider<AdServiceBuyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * checkNotNull throws with the given message when the module returns null, so injection fails
     * at this point rather than later.
     */
    @Override
    public AdServiceBuyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideAdServiceBuyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdServiceBuyContract.Model> create(AdServiceBuyModule module,
                                                             Provider<AdServiceBuyModel> modelProvider) {
        // Only wraps its arguments. Nothing is built yet.
        return new AdServiceBuyModule_ProvideAdServiceBuyModelFactory(module, modelProvider);
    }

    /** Proxies {@link AdServiceBuyModule#provideAdServiceBuyModel(AdServiceBuyModel)}. */
    public static AdServiceBuyContract.Model
    proxyProvideAdServiceBuyModel(AdServiceBuyModule instance, AdServiceBuyModel model) {
        // Calls the module method directly and leaves out get's null check.
        return instance.provideAdServiceBuyModel(model);
    }
}
