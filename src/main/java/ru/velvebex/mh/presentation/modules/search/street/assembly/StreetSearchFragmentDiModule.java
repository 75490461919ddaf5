/*
 * Wires the street search fragment: the city and district given to the constructor go into the
 * view model, while the interactor and presenter come from their own injectable constructors and
 * are exposed through contract interfaces. Each binding carries the street scope, so everything in
 * one fragment component shares the same instances.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel;

@Module
public class StreetSearchFragmentDiModule {

    /**
     * Fixed at construction and read only by provideViewModel, so another city or district needs a
     * new module and component.
     */
    private final City city;
    private final District district;

    public StreetSearchFragmentDiModule(City city, District district) {
        this.city = city;
        this.district = district;
    }

    @Provides
    @PerFeatureStreetScope
    StreetSearchVmContract.ViewModel provideViewModel() {
        return new StreetSearchViewModel(city, district);
    }

    @Provides
    @PerFeatureStreetScope
    StreetSearchInteractorContract.Interactor provideInteractor(StreetSearchInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureStreetScope
    StreetSearchVmContract.Presenter providePresenter(StreetSearchPresenter presenter) {
        return presenter;
    }
}
