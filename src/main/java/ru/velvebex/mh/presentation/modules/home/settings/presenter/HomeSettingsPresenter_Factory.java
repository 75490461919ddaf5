/*
 * Builds HomeSettingsPresenter instances for Dagger from a provider of the settings interactor.
 * The factory is obtained through create(), and each get() asks the provider for an interactor and
 * constructs a new presenter around it.
 */
package ru.velvebex.mh.presentation.modules.home.settings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;

public final class HomeSettingsPresenter_Factory
    implements Factory<HomeSettingsPresenter> {
    private final Provider<HomeSettingsInteractorContract.Interactor> interactorProvider;

    private HomeSettingsPresenter_Factory(Provider<HomeSettingsInteractorContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public HomeSettingsPresenter get() {
    return newInstance(interactorProvider.get());
    }

    public static HomeSettingsPresenter_Factory create(Provider<HomeSettingsInteractorContract.Interactor> interactorProvider) {
    return new HomeSettingsPresenter_Factory(interactorProvider);
    }

    /**
     * Constructs the presenter directly from an existing interactor, with no provider involved.
     */
    public static HomeSettingsPresenter newInstance(HomeSettingsInteractorContract.Interactor interactor) {
    return new HomeSettingsPresenter(interactor);
    }
}
