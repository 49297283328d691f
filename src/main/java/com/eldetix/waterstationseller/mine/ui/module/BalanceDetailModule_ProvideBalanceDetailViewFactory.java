/*
 * Exposes the View held by a BalanceDetailModule as a Dagger Factory. Each get call returns that
 * same object and throws rather than return null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceDetailModule_ProvideBalanceDetailViewFactory implements Factory<BalanceDetailContract.View> {
    private final BalanceDetailModule module;

    public BalanceDetailModule_ProvideBalanceDetailViewFactory(BalanceDetailModule module) {
        this.module = module;
    }

    @Override
    public BalanceDetailContract.View get() {
        // If the module was created with a null View, this throws with the message shown.
        return Preconditions.checkNotNull(
                module.provideBalanceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BalanceDetailContract.View> create(BalanceDetailModule module) {
        return new BalanceDetailModule_ProvideBalanceDetailViewFactory(module);
    }

    /** Proxies {@link BalanceDetailModule#provideBalanceDetailView()}. */
    public static BalanceDetailContract.View proxyProvideBalanceDetailView(
            BalanceDetailModule instance) {
        // Returns the module's View without the check done in get.
        return instance.provideBalanceDetailView();
    }
}
