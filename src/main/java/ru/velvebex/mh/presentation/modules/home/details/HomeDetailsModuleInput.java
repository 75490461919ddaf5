/*
 * Contract other screens use to get an Intent that opens home details for the given Home, starting
 * from the given activity.
 */
package ru.velvebex.mh.presentation.modules.home.details;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface HomeDetailsModuleInput
{
    Intent createHomeDetailsActivityIntent(Activity activity, Home home);
}
