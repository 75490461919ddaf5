/*
 * Contract for navigation in home selection. The Router opens chooser screens for district, street
 * and house, each given the selections it depends on. Every call also takes a result key and a
 * request code, such as the constants in SelectHomeVmContract.ViewModel, so the chosen value can
 * be matched on return.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface SelectHomeRouterContract {

    /**
     * Empty: the presenter needs no router callbacks beyond MvpRouter.Listener.
     */
    interface Presenter extends MvpRouter.Listener {
    }

    interface Router extends MvpRouter<Presenter> {
        /**
         * Only the city is passed, so the district list is built from the selected city.
         */
        void showDistrictChooser(AndroidComponent component,
                                 City selectedCity,
                                 String key,
                                 int requestCode);

        /**
         * Takes both city and district, so both selections must exist before the street chooser
         * opens.
         */
        void showStreetChooser(AndroidComponent component,
                               City selectedCity,
                               District selectedDistrict,
                               String key,
                               int requestCode);

        /**
         * Only the street is passed, and the house chooser does not receive the city or district.
         */
        void showHouseChooser(AndroidComponent component,
                              Street selectedStreet,
                              String key,
                              int requestCode);
    }
}
