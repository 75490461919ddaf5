/*
 * Creates ProfileInteractor instances: get() takes a ServiceMaker from the stored provider and
 * calls newInstance, which can also be called directly to build an interactor from a given
 * ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.settings.main.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
    private final Provider<ServiceMaker> serviceMakerProvider;

    private ProfileInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
        this.serviceMakerProvider = serviceMakerProvider;
    }

    @Override
    public ProfileInteractor get() {
        // Builds a new interactor on each call; the factory keeps none.
        return newInstance(serviceMakerProvider.get());
    }

    public static ProfileInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
        return new ProfileInteractor_Factory(serviceMakerProvider);
    }

    public static ProfileInteractor newInstance(ServiceMaker serviceMaker) {
        return new ProfileInteractor(serviceMaker);
    }
}
