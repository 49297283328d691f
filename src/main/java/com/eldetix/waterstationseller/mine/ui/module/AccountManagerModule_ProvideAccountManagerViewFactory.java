/*
 * Exposes the View held by an AccountManagerModule as a Dagger Factory. Every get call returns
 * that same module-held object, and the call throws instead of returning null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerModule_ProvideAccountManagerViewFactory implements Factory<AccountManagerContract.View> {
    private final AccountManagerModule module;

    public AccountManagerModule_ProvideAccountManagerViewFactory(AccountManagerModule module) {
        this.module = module;
    }

    @Override
    public AccountManagerContract.View get() {
        // If the module was built with a null View, this throws with the message below instead of
        // injecting null.
        return Preconditions.checkNotNull(
                module.provideAccountManagerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountManagerContract.View> create(AccountManagerModule module) {
        return new AccountManagerModule_ProvideAccountManagerViewFactory(module);
    }

    /** Proxies {@link AccountManagerModule#provideAccountManagerView()}. */
    public static AccountManagerContract.View proxyProvideAccountManagerView(
            AccountManagerModule instance) {
        // Returns the module's View without the null check done in get.
        return instance.provideAccountManagerView();
    }
}
