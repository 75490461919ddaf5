/*
 * Builds, behind an interface, the Intent that opens the house-number search activity for a street
 * and result key; the empty injectable constructor lets Dagger create it without any bindings.
 */
package ru.velvebex.mh.presentation.modules.search.house;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.modules.search.house.view.activity.HouseNumSearchActivity;

public class HouseNumSearchModule implements HouseNumSearchModuleInput {

    @Inject
    public HouseNumSearchModule(){

    }

    @Override
    public Intent createHouseSearchActivityIntent(Activity activity, Street street, String resultKey) {
        return HouseNumSearchActivity.createIntent(activity, street, resultKey);
    }
}
