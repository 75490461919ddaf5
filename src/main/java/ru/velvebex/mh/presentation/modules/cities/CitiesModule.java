/*
 * Exposes the cities screen to other modules by building its launch Intent, handing the caller's
 * Activity and Action straight to CitiesActivity.createIntent.
 */
package ru.velvebex.mh.presentation.modules.cities;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.cities.view.activity.CitiesActivity;

public class CitiesModule implements CitiesModuleInput {

    @Inject
    public CitiesModule() {
    }

    @Override
    public Intent createCitiesActivityIntent(Activity activity, Action action) {
        return CitiesActivity.createIntent(activity, action);
    }
}
