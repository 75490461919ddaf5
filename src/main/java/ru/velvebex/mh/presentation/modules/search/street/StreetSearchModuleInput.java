/*
 * Contract for launching street search, so callers can depend on this interface while
 * StreetSearchModule builds the activity Intent.
 */
package ru.velvebex.mh.presentation.modules.search.street;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;

public interface StreetSearchModuleInput {

    Intent createActivityIntent(Activity currentActivity, City city,
                                District district, String resultKey);
}
