/*
 * Supplies the house-number search fragment's view model, interactor and presenter, each kept once
 * per PerFeatureHouseScope component. The street is a constructor argument because it is chosen at
 * runtime and feeds the view model.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.house.interactor.HouseSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.house.presenter.HouseSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.house.viewmodel.HouseNumSearchViewModel;

@Module
public class HouseSearchFragmentDiModule {

    private final Street street;

    public HouseSearchFragmentDiModule(Street street) {
        this.street = street;
    }

    @Provides
    @PerFeatureHouseScope
    HouseSearchVmContract.ViewModel provideViewModel(){
        // Created here with this module's street rather than injected, since the constructor needs
        // that runtime value.
        return new HouseNumSearchViewModel(street);
    }
    @Provides
    @PerFeatureHouseScope
    HouseSearchInteractorContract.Interactor provideInteractor(HouseSearchInteractor interactor){
        return interactor;
    }
    @Provides
    @PerFeatureHouseScope
    HouseSearchVmContract.Presenter providePresenter(HouseSearchPresenter presenter){
        return presenter;
    }
}
