/*
 * Creates SettingsInteractor instances: get() takes a ServiceMaker from the stored provider and
 * calls newInstance, which can also be called directly to build an interactor from a given
 * ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.settings.main.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
    private final Provider<ServiceMaker> serviceMakerProvider;

    private SettingsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
        this.serviceMakerProvider = serviceMakerProvider;
    }

    @Override
    public SettingsInteractor get() {
        // Builds a new interactor on each call; the factory keeps none.
        return newInstance(serviceMakerProvider.get());
    }

    public static SettingsInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
        return new SettingsInteractor_Factory(serviceMakerProvider);
    }

    public static SettingsInteractor newInstance(ServiceMaker serviceMaker) {
        return new SettingsInteractor(serviceMaker);
    }
}
