/*
 * Opens the district, street and house-number search screens of the home form for a result. Each
 * method asks its module input for an intent built from the current selection and the filter text.
 * It then starts that intent from the component's activity with the caller's request code. The
 * result returns to AddHomeActivity.onActivityResult, which forwards it to the fragment in its
 * container.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.router;

import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;

public class HomeFormRouter extends AbstractRouter<HomeFormRouterContract.Presenter>
        implements HomeFormRouterContract.Router {

    /**
     * One intent builder per search screen. Each is used only by its matching show method.
     */
    private final DistrictSearchModuleInput districtSearchModuleInput;
    private final StreetSearchModuleInput streetSearchModuleInput;
    private final HouseNumSearchModuleInput houseNumSearchModuleInput;

    @Inject
    public HomeFormRouter(DistrictSearchModuleInput districtSearchModuleInput,
                          StreetSearchModuleInput streetSearchModuleInput,
                          HouseNumSearchModuleInput houseNumSearchModuleInput) {
        this.districtSearchModuleInput = districtSearchModuleInput;
        this.streetSearchModuleInput = streetSearchModuleInput;
        this.houseNumSearchModuleInput = houseNumSearchModuleInput;
    }

    @Override
    public void showDistrictChooser(AndroidComponent androidComponent, City city, String searchFilter, int requestCode) {
        Intent intent = districtSearchModuleInput.createActivityIntent(androidComponent.getActivity(), city, searchFilter);
        // The request code must be one the receiving fragment switches on, such as
        // DISTRICT_CHOOSE_REQUEST_CODE. Any other code falls through to the default handling.
        androidComponent.getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showStreetChooser(AndroidComponent androidComponent, City city, District district, String searchFilter, int requestCode) {
        // The street search is narrowed by both city and district.
        Intent intent = streetSearchModuleInput.createActivityIntent(androidComponent.getActivity(), city, district, searchFilter);
        androidComponent.getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showHouseChooser(AndroidComponent androidComponent, Street street, String searchFilter, int requestCode) {
        // The house search is narrowed by street only; no city or district is passed.
        Intent intent = houseNumSearchModuleInput.createHouseSearchActivityIntent(androidComponent.getActivity(), street, searchFilter);
        androidComponent.getActivity().startActivityForResult(intent, requestCode);
    }
}
