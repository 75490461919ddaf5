/*
 * Dagger factory that builds a new MainInteractor on every get, taking the ServiceMaker from the
 * wrapped provider at that moment. create wraps a provider, while newInstance builds directly from
 * a ServiceMaker that is already at hand.
 */
package ru.velvebex.mh.presentation.modules.main.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class MainInteractor_Factory implements Factory<MainInteractor> {

    private final Provider<ServiceMaker> mServiceMakerProvider;

    private MainInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
        mServiceMakerProvider = serviceMakerProvider;
    }

    @Override
    public MainInteractor get() {
        return newInstance(mServiceMakerProvider.get());
    }

    public static MainInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
        return new MainInteractor_Factory(serviceMakerProvider);
    }

    public static MainInteractor newInstance(ServiceMaker serviceMaker) {
        return new MainInteractor(serviceMaker);
    }
}
