/*
 * Routes navigation out of the city-picking screens: it returns a chosen city to the caller as an
 * activity result, opens the main screen, puts the city-list fragment in place, or opens
 * SideProjectActivity for a city. Each method acts on the activity taken from the AndroidComponent
 * it is handed. showBlockScreen picks between returning a result and starting a new screen,
 * depending on how CitiesActivity was launched.
 */
package ru.velvebex.mh.presentation.modules.cities.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.cities.view.activity.CitiesActivity;
import ru.velvebex.mh.presentation.modules.cities.view.activity.SideProjectActivity;
import ru.velvebex.mh.presentation.modules.cities.view.fragment.PickCityFragment;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class CitiesRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {
    /**
     * Supplies the intent for the main screen; set once through the constructor.
     */
    private MainModuleInput mainModuleInput;

    @Inject
    public CitiesRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void finishScreen(AndroidComponent view, City city) {
        Activity activity = view.getActivity();
        Intent intent = new Intent();
        intent.putExtra(CitiesModuleInput.ARG_ACTIVITY_RESULT, city);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void showMainScreen(AndroidComponent view) {
        // A null view is ignored and nothing is started.
        if (view != null) {
            Activity activity = view.getActivity();
            activity.startActivity(mainModuleInput.createMainActivityIntent(activity));
            // Finishing removes this activity, so going back from the main screen does not land
            // here again.
            activity.finish();
        }
    }

    @Override
    public void showCitiesFragment(AndroidComponent view) {
        // Replace swaps out whatever sits in R.id.container_fragment, so repeated calls leave one
        // PickCityFragment rather than stacking them; no back-stack entry is added.
        view.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment, new PickCityFragment())
                .commit();
    }

    @Override
    public void showBlockScreen(AndroidComponent view, City city) {
        if (view != null) {
            Activity activity = view.getActivity();
            // When CitiesActivity was opened with EXTRA_SHOWN_FROM_BLOCKER set, the city goes back
            // as a result instead of opening a new screen.
            if (activity instanceof CitiesActivity && ((CitiesActivity) activity).isShownFromBlocker()) {
                finishScreen(view, city);
            } else {
                // Otherwise SideProjectActivity starts with the city's external id and a flag
                // naming the city selector as its origin, and this activity stays open.
                Intent intent = new Intent(activity, SideProjectActivity.class);
                intent.putExtra("city_id", city.getExtId());
                intent.putExtra("from_city_selector", true);
                activity.startActivity(intent);
            }
        }
    }
}
