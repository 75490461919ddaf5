/*
 * Supplies the map part of the add-home feature. The module is constructed by hand with a city, a
 * street and a house. Those values seed the view model, while the interactor and presenter are
 * bound from their injected implementations. Every binding is per-feature-home scoped, so each
 * HomeMapComponent holds one instance of each.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeMapInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeMapPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeMapViewModel;

@Module
public class HomeMapDaggerModule {

    /**
     * Passed in through the constructor and held unchanged; the three fields are read only when
     * the view model is created.
     */
    private final City city;

    private final Street street;

    private final House house;

    public HomeMapDaggerModule(City city, Street street, House house) {
        this.city = city;
        this.street = street;
        this.house = house;
    }

    /**
     * The view model is built here with new rather than injected, because it needs the city,
     * street and house that only this module instance holds.
     */
    @Provides
    @PerFeatureHomeScope
    HomeMapVmContract.ViewModel providesViewModel() {
        return new HomeMapViewModel(city, street, house);
    }

    @Provides
    @PerFeatureHomeScope
    HomeMapInteractorContract.Interactor providesInteractor(HomeMapInteractor module) {
        return module;
    }

    @Provides
    @PerFeatureHomeScope
    HomeMapVmContract.Presenter providesPresenter(HomeMapPresenter module) {
        return module;
    }
}
