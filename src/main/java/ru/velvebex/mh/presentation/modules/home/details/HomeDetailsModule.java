/*
 * Implements HomeDetailsModuleInput by passing Intent creation to
 * HomeDetailsActivity.createIntent. Callers can then open the details screen for a Home without
 * naming the activity class.
 */
package ru.velvebex.mh.presentation.modules.home.details;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.home.details.view.activity.HomeDetailsActivity;

public class HomeDetailsModule implements HomeDetailsModuleInput
{
    /**
     * An empty injectable constructor lets Dagger create this class with no dependencies.
     */
    @Inject
    public HomeDetailsModule() {}

    // HomeDetailsModuleInput
    @Override
    public Intent createHomeDetailsActivityIntent(final Activity activity, final Home home)
    {
        return HomeDetailsActivity.createIntent(activity, home);
    }
}
