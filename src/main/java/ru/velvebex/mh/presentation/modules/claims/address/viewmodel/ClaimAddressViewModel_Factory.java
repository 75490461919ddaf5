/*
 * Dagger factory that builds a ClaimAddressViewModel from a provided Home.
 */
package ru.velvebex.mh.presentation.modules.claims.address.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.home.Home;

public final class ClaimAddressViewModel_Factory implements Factory<ClaimAddressViewModel> {
    private final Provider<Home> homeProvider;

    private ClaimAddressViewModel_Factory(Provider<Home> homeProvider) {
        this.homeProvider = homeProvider;
    }

    @Override
    public ClaimAddressViewModel get() {
        // The provider is queried on every get, so each call yields a new view model.
        return newInstance(homeProvider.get());
    }

    public static ClaimAddressViewModel_Factory create(Provider<Home> homeProvider) {
        return new ClaimAddressViewModel_Factory(homeProvider);
    }

    /**
     * Lets callers build the view model from a Home directly, without a Provider.
     */
    public static ClaimAddressViewModel newInstance(Home home) {
        return new ClaimAddressViewModel(home);
    }
}
