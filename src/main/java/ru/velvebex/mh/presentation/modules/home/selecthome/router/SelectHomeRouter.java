/*
 * Opens the district, street and house pickers for the home-selection screen. Each show method
 * asks its search module for a ready Intent. It then looks up the fragment registered under
 * SelectHomeModuleInput.TAG_FRAGMENT in the component's support fragment manager and launches the
 * Intent for a result from that fragment, so the caller's requestCode comes back to the fragment's
 * onActivityResult rather than to the activity. The three module inputs arrive through the
 * injected constructor and are the router's only state.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.router;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;

public class SelectHomeRouter extends AbstractRouter<SelectHomeRouterContract.Presenter> implements SelectHomeRouterContract.Router {

    private final DistrictSearchModuleInput districtSearchModuleInput;
    private final StreetSearchModuleInput streetSearchModuleInput;
    private final HouseNumSearchModuleInput houseNumSearchModuleInput;

    /**
     * Stores the three injected module inputs; they are final and shared by every call on this
     * router.
     */
    @Inject
    public SelectHomeRouter(DistrictSearchModuleInput districtSearchModuleInput,
                            StreetSearchModuleInput streetSearchModuleInput,
                            HouseNumSearchModuleInput houseNumSearchModuleInput) {
        this.districtSearchModuleInput = districtSearchModuleInput;
        this.streetSearchModuleInput = streetSearchModuleInput;
        this.houseNumSearchModuleInput = houseNumSearchModuleInput;
    }

    @Override
    public void showDistrictChooser(@NonNull AndroidComponent component, @NonNull City selectedCity,
                                    @NonNull String approvalTitle, int requestCode) {
        // The Intent is built with the activity as context but launched from the fragment below,
        // so the result is routed to that fragment.
        Intent intent = districtSearchModuleInput
                .createActivityIntent(component.getActivity(), selectedCity, approvalTitle);
        Fragment fragment = component
                .getSupportFragmentManager().findFragmentByTag(SelectHomeModuleInput.TAG_FRAGMENT);
        // If no fragment is registered under the tag, the Intent is dropped: no picker opens and
        // no result ever arrives for this requestCode.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void showStreetChooser(@NonNull AndroidComponent component, @NonNull City selectedCity,
                                  @Nullable District selectedDistrict, @NonNull String approvalTitle, int requestCode) {
        // selectedDistrict may be null and is handed to the street search module unchanged.
        Intent intent = streetSearchModuleInput
                .createActivityIntent(component.getActivity(), selectedCity, selectedDistrict, approvalTitle);
        Fragment fragment = component
                .getSupportFragmentManager().findFragmentByTag(SelectHomeModuleInput.TAG_FRAGMENT);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void showHouseChooser(@NonNull AndroidComponent component, @NonNull Street selectedStreet,
                                 @NonNull String approvalTitle, int requestCode) {
        // House search is keyed on the chosen street alone; city and district are not passed.
        Intent intent = houseNumSearchModuleInput
                .createHouseSearchActivityIntent(component.getActivity(), selectedStreet, approvalTitle);
        Fragment fragment = component
                .getSupportFragmentManager().findFragmentByTag(SelectHomeModuleInput.TAG_FRAGMENT);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
