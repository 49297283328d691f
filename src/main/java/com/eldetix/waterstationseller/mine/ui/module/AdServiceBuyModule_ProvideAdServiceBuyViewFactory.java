/*
 * Exposes the View held by an AdServiceBuyModule through the Dagger Factory interface. Each get
 * call returns that same object and throws if it is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdServiceBuyModule_ProvideAdServiceBuyViewFactory implements Factory<AdServiceBuyContract.View> {
    private final AdServiceBuyModule module;

    public AdServiceBuyModule_ProvideAdServiceBuyViewFactory(AdServiceBuyModule module) {
        this.module = module;
    }

    @Override
    public AdServiceBuyContract.View get() {
        // A module built with a null View makes this throw with the message below.
        return Preconditions.checkNotNull(
                module.provideAdServiceBuyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdServiceBuyContract.View> create(AdServiceBuyModule module) {
        return new AdServiceBuyModule_ProvideAdServiceBuyViewFactory(module);
    }

    /** Proxies {@link AdServiceBuyModule#provideAdServiceBuyView()}. */
    public static AdServiceBuyContract.View proxyProvideAdServiceBuyView(
            AdServiceBuyModule instance) {
        // Returns the module's View without the null check from get.
        return instance.provideAdServiceBuyView();
    }
}
