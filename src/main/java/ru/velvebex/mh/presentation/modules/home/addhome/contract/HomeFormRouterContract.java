/*
 * Lets the home form open choosers for district, street and house, each narrowed by the earlier
 * pick: city, then city and district, then street. The result key and request code passed in
 * identify which chooser's answer comes back. The presenter side adds no callbacks of its own.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface HomeFormRouterContract {
    interface Router extends MvpRouter<Presenter> {
        void showDistrictChooser(AndroidComponent component, City selectedCity, String resultKey, int requestCode);
        void showStreetChooser(AndroidComponent component, City selectedCity, District selectedDistrict, String resultKey, int requestCode);
        void showHouseChooser(AndroidComponent component, Street selectedStreet, String resultKey, int requestCode);
    }
    interface Presenter extends MvpRouter.Listener {
    }
}
