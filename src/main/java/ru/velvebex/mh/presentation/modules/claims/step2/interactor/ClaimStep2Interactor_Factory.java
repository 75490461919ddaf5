/*
 * Builds ClaimStep2Interactor for Dagger from a ServiceMaker provider; create wraps the provider,
 * and get makes a new interactor on every call.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimStep2Interactor_Factory implements Factory<ClaimStep2Interactor> {
    private final Provider<ServiceMaker> serviceMakerProvider;

    private ClaimStep2Interactor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
        this.serviceMakerProvider = serviceMakerProvider;
    }

    @Override
    public ClaimStep2Interactor get() {
        // The provider is asked again on each get, so each interactor gets whatever ServiceMaker
        // the provider hands out at that moment.
        return newInstance(serviceMakerProvider.get());
    }

    public static ClaimStep2Interactor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
        return new ClaimStep2Interactor_Factory(serviceMakerProvider);
    }

    /**
     * Builds an interactor directly from a ready ServiceMaker, with no provider involved.
     */
    public static ClaimStep2Interactor newInstance(ServiceMaker serviceMaker) {
        return new ClaimStep2Interactor(serviceMaker);
    }
}
