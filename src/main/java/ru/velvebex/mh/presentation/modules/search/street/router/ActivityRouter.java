/*
 * Drives navigation for the street-search screen. It puts the search fragment into the activity's
 * container and tells the attached listener, then finishes the hosting activity with either the
 * chosen street or a cancelled result.
 */
package ru.velvebex.mh.presentation.modules.search.street.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.view.fragment.StreetSearchFragment;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    @Inject
    public ActivityRouter() {
    }

    @Override
    public void showSearchFragment(AndroidComponent androidComponent, City city, District district) {
        // replace drops whatever fragment the container already holds, so showing the screen again
        // does not stack copies. commit only schedules the transaction.
        androidComponent.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, StreetSearchFragment.newInstance(city, district))
                .commit();
        // The listener can be absent, so the callback is skipped rather than dereferenced.
        if (getListener() != null) {
            getListener().onSearchFragmentDisplayed();
        }
    }

    @Override
    public void returnToPreviousActivity(AndroidComponent androidComponent, String resultKey, Street selectedStreet) {
        // A null street means nothing was chosen, so the caller gets RESULT_CANCELED with no data
        // instead of an empty extra.
        if (selectedStreet != null) {
            Intent returnIntent = new Intent();
            // The key comes from the caller, so the launching screen reads the street back under
            // the same name it passed in.
            returnIntent.putExtra(resultKey, selectedStreet);
            androidComponent.getActivity().setResult(Activity.RESULT_OK, returnIntent);
        } else {
            androidComponent.getActivity().setResult(Activity.RESULT_CANCELED);
        }
        // Runs on both branches, so the activity closes whether or not a street was picked.
        androidComponent.getActivity().finish();
    }
}
