/*
 * Connects ApplyRefundModule's model method to Dagger's Factory. Each get call takes an
 * ApplyRefundModel from the Provider, passes it through the module and refuses null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;
import com.eldetix.waterstationseller.mine.ui.model.ApplyRefundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyRefundModule_ProvideApplyRefundModelFactory implements Factory<ApplyRefundContract.Model> {
    private final ApplyRefundModule module;



    /**
     * Asked for a value on every get call. Nothing is cached here.
     */
    private final Provider<ApplyRefundModel> modelProvider;



    public ApplyRefundModule_ProvideApplyRefundModelFactory(ApplyRefundModule module, Provider<ApplyRefundModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * If the module returns null, checkNotNull throws with the message shown instead of letting
     * null be injected.
     */
    @Override
    public ApplyRefundContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideApplyRefundModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyRefundContract.Model> create(ApplyRefundModule module,
                                                            Provider<ApplyRefundModel> modelProvider) {
        // Stores the module and Provider. No model is requested until get runs.
        return new ApplyRefundModule_ProvideApplyRefundModelFactory(module, modelProvider);
    }

    /** Proxies {@link ApplyRefundModule#provideApplyRefundModel(ApplyRefundModel)}. */
    public static ApplyRefundContract.Model
    proxyProvideApplyRefundModel(ApplyRefundModule instance, ApplyRefundModel model) {
        // Calls the module directly and skips the null check done in get.
        return instance.provideApplyRefundModel(model);
    }
}
