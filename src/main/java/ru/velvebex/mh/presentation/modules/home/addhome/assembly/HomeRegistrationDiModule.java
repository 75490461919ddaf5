/*
 * Supplies the home registration feature's view model, interactor and presenter to a Dagger graph.
 * Each is bound under PerFeatureHomeScope, so one component of that scope reuses a single instance
 * of each.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeRegistrationInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeRegistrationPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeRegistrationViewModel;

@Module
public class HomeRegistrationDiModule {

    private final City city;
    private final Street street;

    /**
     * The city and street must already be chosen when the module is created, because the view
     * model provider has no other source for them.
     */
    public HomeRegistrationDiModule(City city, Street street) {
        this.city = city;
        this.street = street;
    }

    @Provides
    @PerFeatureHomeScope
    HomeRegistrationVmContract.ViewModel provideViewModel() {
        return new HomeRegistrationViewModel(city, street);
    }

    /**
     * Binds the contract to the concrete interactor, which Dagger builds itself, so callers depend
     * only on the interface. The presenter binding below works the same way.
     */
    @Provides
    @PerFeatureHomeScope
    HomeRegistrationInteractorContract.Interactor provideInteractor(HomeRegistrationInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureHomeScope
    HomeRegistrationVmContract.Presenter providePresenter(HomeRegistrationPresenter presenter) {
        return presenter;
    }

}
