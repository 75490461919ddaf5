/*
 * Drives the add-home screens: it swaps fragments in the activity's container view and then tells
 * the presenter listener which screen is showing, or leaves for the home details activity. The
 * form is put in with replace and no back stack entry. The map and registration screens are pushed
 * onto the back stack, so going back pops toward the form. Each listener call is skipped while no
 * listener is set.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.router;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.HomeFormFragment;
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.HomeMapFragment;
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.HomeRegistrationFragment;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    /**
     * Builds the details activity intent in showMyHome.
     */
    private final HomeDetailsModuleInput homeDetailsModule;

    @Inject
    public ActivityRouter(HomeDetailsModuleInput homeDetailsModuleInput) {
        this.homeDetailsModule = homeDetailsModuleInput;
    }

    @Override
    public void showHouseForm(AndroidComponent androidComponent) {
        // Not added to the back stack, so the form is the bottom screen that later pops return to.
        androidComponent.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HomeFormFragment.newInstance())
                .commit();
        if (getListener() != null) {
            getListener().onHomeFormDisplayed();
        }
    }

    @Override
    public void showHouseOnMapForm(AndroidComponent androidComponent, City city, Street street, House house) {
        androidComponent.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HomeMapFragment.newInstance(city, street, house))
                .addToBackStack(null)
                .commit();
        if (getListener() != null) {
            getListener().onMapWithHomeDisplayed();
        }
    }

    @Override
    public void returnToPreviousFragment(AndroidComponent androidComponent) {
        if (getListener() != null) {
            // The fragment is read before popping. Leaving any screen other than the map reports
            // the form as displayed. Leaving the map reports nothing.
            Fragment currentFragment = androidComponent.getSupportFragmentManager().findFragmentById(R.id.container);
            if (!(currentFragment instanceof HomeMapFragment)) {
                getListener().onHomeFormDisplayed();
            }
        }
        // Pops synchronously, so the container changes before this method returns. An empty back
        // stack pops nothing.
        androidComponent.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void returnToPreviousActivity(AndroidComponent androidComponent) {
        androidComponent.getActivity().finish();
    }

    @Override
    public void showHomeRegistrationForm(AndroidComponent androidComponent, City city, Street street) {
        androidComponent.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HomeRegistrationFragment.newInstance(city, street))
                .addToBackStack(null)
                .commit();
        if (getListener() != null) {
            getListener().onHomeRegistrationFormDisplayed();
        }
    }

    @Override
    public void showMyHome(AndroidComponent androidComponent, Home home) {
        Intent intent = homeDetailsModule.createHomeDetailsActivityIntent(androidComponent.getActivity(), home);
        // Start the details activity first, then finish this one, so back from the details screen
        // does not return to the add-home flow.
        androidComponent.getActivity().startActivity(intent);
        androidComponent.getActivity().finish();
    }
}
