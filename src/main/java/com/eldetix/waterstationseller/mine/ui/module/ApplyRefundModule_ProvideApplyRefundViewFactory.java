/*
 * Wraps ApplyRefundModule's view method as a Dagger Factory. The get method returns the module's
 * stored View and throws if it is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundModule_ProvideApplyRefundViewFactory implements Factory<ApplyRefundContract.View> {
    private final ApplyRefundModule module;

    public ApplyRefundModule_ProvideApplyRefundViewFactory(ApplyRefundModule module) {
        this.module = module;
    }

    @Override
    public ApplyRefundContract.View get() {
        // The same module-held View is returned on every call. A null View makes checkNotNull
        // throw.
        return Preconditions.checkNotNull(
                module.provideApplyRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyRefundContract.View> create(ApplyRefundModule module) {
        return new ApplyRefundModule_ProvideApplyRefundViewFactory(module);
    }

    /** Proxies {@link ApplyRefundModule#provideApplyRefundView()}. */
    public static ApplyRefundContract.View proxyProvideApplyRefundView(
            ApplyRefundModule instance) {
        // Returns the module's View without get's null check.
        return instance.provideApplyRefundView();
    }
}
