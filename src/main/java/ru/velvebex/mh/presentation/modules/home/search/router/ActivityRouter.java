/*
 * Navigation for the home-search activity. Each method takes the AndroidComponent passed in by the
 * presenter and uses its activity or fragment manager to open another screen. Intents come from
 * the injected module inputs for the main, home details and cities modules, so this class builds
 * no intent extras itself.
 */
package ru.velvebex.mh.presentation.modules.home.search.router;

import android.app.Activity;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.view.fragment.HomeSearchFragment;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class ActivityRouter
        extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    private MainModuleInput mainModule;
    private HomeDetailsModuleInput homeDetailsModule;
    private CitiesModuleInput citiesModule;

    @Inject
    public ActivityRouter(MainModuleInput mainModule,
                          HomeDetailsModuleInput homeDetailsModule,
                          CitiesModuleInput citiesModule) {
        this.mainModule = mainModule;
        this.homeDetailsModule = homeDetailsModule;
        this.citiesModule = citiesModule;
    }

    @Override
    public void showMainScreen(AndroidComponent androidComponent) {
        // The activity is read at call time rather than stored, so the router keeps no reference
        // to it between calls.
        Activity activity = androidComponent.getActivity();
        activity.startActivity(mainModule.createMainActivityIntent(activity));
    }

    @Override
    public void showHomeDetailScreen(AndroidComponent androidComponent, Home home) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(homeDetailsModule.createHomeDetailsActivityIntent(activity, home));
    }

    @Override
    public void showCitiesScreen(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        // The screen is started for a result with request code 1, so its result returns to the
        // activity's onActivityResult under that code. The CHANGE action is passed to the cities
        // module when it creates the intent.
        activity.startActivityForResult(
                citiesModule.createCitiesActivityIntent(activity, CitiesModuleInput.Action.CHANGE), 1);
    }

    @Override
    public void showSearchFragment(AndroidComponent androidComponent) {
        // replace drops any fragment already in the container. commit runs asynchronously and adds
        // no back stack entry, so Back does not return to an earlier fragment.
        androidComponent.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fragment, HomeSearchFragment.newInstance()).commit();
    }
}
