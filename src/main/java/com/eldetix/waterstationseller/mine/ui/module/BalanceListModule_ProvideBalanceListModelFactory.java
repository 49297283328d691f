/*
 * Adapts BalanceListModule's model method to Dagger's Factory interface. The get method takes a
 * BalanceListModel from the Provider, routes it through the module and rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceListModule_ProvideBalanceListModelFactory implements Factory<BalanceListContract.Model> {
    private final BalanceListModule module;



    /**
     * Asked for a value on each get call. No result is kept here.
     */
    private final Provider<BalanceListModel> modelProvider;



    public BalanceListModule_ProvideBalanceListModelFactory(BalanceListModule module, Provider<BalanceListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }




    /**
     * If the module returns null, checkNotNull throws with the given message, so a null Model is
     * never handed out.
     */
    @Override
    public BalanceListContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideBalanceListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BalanceListContract.Model> create(BalanceListModule module,
                                                            Provider<BalanceListModel> modelProvider) {
        return new BalanceListModule_ProvideBalanceListModelFactory(module, modelProvider);
    }

    /** Proxies {@link BalanceListModule#provideBalanceListModel(BalanceListModel)}. */
    public static BalanceListContract.Model
    proxyProvideBalanceListModel(BalanceListModule instance, BalanceListModel model) {
        // Calls the module method directly and skips get's null check.
        return instance.provideBalanceListModel(model);
    }
}
