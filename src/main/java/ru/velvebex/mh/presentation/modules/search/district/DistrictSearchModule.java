/*
 * Opens district search for other screens. createActivityIntent passes the calling activity, the
 * city and the current district text unchanged to DistrictSearchActivity.createIntent, and returns
 * that intent without starting it.
 */
package ru.velvebex.mh.presentation.modules.search.district;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.search.district.view.activity.DistrictSearchActivity;

/**
 * Точка входа в модуль поиска района: создаёт интент для экрана поиска.
 */
public class DistrictSearchModule implements DistrictSearchModuleInput {

    /**
     * Has no state or dependencies, so Dagger can build it with no arguments.
     */
    @Inject
    public DistrictSearchModule() { }

    @Override
    public Intent createActivityIntent(Activity currentActivity, City city, String district) {
        return DistrictSearchActivity.createIntent(currentActivity, city, district);
    }
}
