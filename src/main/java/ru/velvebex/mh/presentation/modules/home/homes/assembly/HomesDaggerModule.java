/*
 * Binds the homes feature's contract interfaces to their concrete classes, with each provides
 * method returning the injected implementation unchanged.
 */
package ru.velvebex.mh.presentation.modules.home.homes.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.interactor.HomesInteractor;
import ru.velvebex.mh.presentation.modules.home.homes.presenter.HomesPresenter;
import ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel;

@dagger.Module
public class HomesDaggerModule {

    @Provides
    @PerFeatureScope
    HomesVmContract.ViewModel providesViewModel(final HomesViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    HomesVmContract.Presenter providesPresenter(final HomesPresenter presenter) {
        return presenter;
    }

    /**
     * HomesComponent has no getter for the interactor, so it is only reached by classes injected
     * inside this component.
     */
    @Provides
    @PerFeatureScope
    HomesInteractorContract.Interactor providesInteractor(final HomesInteractor interactor) {
        return interactor;
    }

}
