/*
 * Contract callers use to get an Intent that starts the house-number search for a street and
 * result key.
 */
package ru.velvebex.mh.presentation.modules.search.house;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.Street;

public interface HouseNumSearchModuleInput {

    Intent createHouseSearchActivityIntent(Activity activity, Street street, String resultKey);

}
