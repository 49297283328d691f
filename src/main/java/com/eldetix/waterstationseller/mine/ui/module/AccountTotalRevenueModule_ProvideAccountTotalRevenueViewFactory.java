/*
 * Wraps AccountTotalRevenueModule's view method as a Dagger Factory. The get method returns the
 * View stored in the module and throws if that View is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountTotalRevenueModule_ProvideAccountTotalRevenueViewFactory implements Factory<AccountTotalRevenueContract.View> {
    private final AccountTotalRevenueModule module;

    public AccountTotalRevenueModule_ProvideAccountTotalRevenueViewFactory(AccountTotalRevenueModule module) {
        this.module = module;
    }

    /**
     * Every call returns the same module-held View, because the module only returns its field. If
     * the module holds a null View, checkNotNull throws with the message shown.
     */
    @Override
    public AccountTotalRevenueContract.View get() {
        return Preconditions.checkNotNull(module.provideAccountTotalRevenueView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountTotalRevenueContract.View> create(AccountTotalRevenueModule module) {
        return new AccountTotalRevenueModule_ProvideAccountTotalRevenueViewFactory(module);
    }

    /** Proxies {@link AccountTotalRevenueModule#provideAccountTotalRevenueView()}. */
    public static AccountTotalRevenueContract.View proxyProvideAccountTotalRevenueView(
            AccountTotalRevenueModule instance) {
        // Returns the module's View directly, without the null check in get.
        return instance.provideAccountTotalRevenueView();
    }
}
