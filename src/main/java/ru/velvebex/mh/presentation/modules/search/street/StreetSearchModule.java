/*
 * Gives other screens a way to open street search: it turns a city, district and result key into
 * an Intent for StreetSearchActivity.
 */
package ru.velvebex.mh.presentation.modules.search.street;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.modules.search.street.view.activity.StreetSearchActivity;

public class StreetSearchModule implements StreetSearchModuleInput {

    @Inject
    public StreetSearchModule() {

    }

    @Override
    public Intent createActivityIntent(Activity currentActivity, City city,
                                       District district, String resultKey) {
        // Arguments go through unchanged; how they are stored in the Intent is up to createIntent.
        return StreetSearchActivity.createIntent(currentActivity, city, district, resultKey);
    }
}
