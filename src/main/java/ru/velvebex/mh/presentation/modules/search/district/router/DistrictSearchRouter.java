/*
 * Navigation for the district search screen: it puts a district search fragment for a given city
 * into the activity's container and tells the presenter once that is requested, and it ends the
 * activity with either the chosen district or a cancellation as its result. The view argument
 * supplies both the fragment manager and the activity to finish.
 */
package ru.velvebex.mh.presentation.modules.search.district.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.view.fragment.DistrictSearchFragment;

public class DistrictSearchRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    @Inject
    public DistrictSearchRouter() {
    }

    @Override
    public void showSearchFragment(AndroidComponent view, City city) {
        //noinspection ConstantConditions
        view.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DistrictSearchFragment.newInstance(city))
                .commit();
        //noinspection ConstantConditions
        if (getListener() != null) {
            getListener().onSearchFragmentDisplayed();
        }
    }

    @Override
    public void returnToPreviousActivity(AndroidComponent view, String resultKey, District selected) {
        // A null selection signals cancellation: the previous activity then gets RESULT_CANCELED
        // and no data intent, otherwise RESULT_OK with the district under the key the caller
        // chose.
        if (selected != null) {
            Intent intent = new Intent();
            intent.putExtra(resultKey, selected);
            //noinspection ConstantConditions
            view.getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            //noinspection ConstantConditions
            view.getActivity().setResult(Activity.RESULT_CANCELED);
        }
        //noinspection ConstantConditions
        view.getActivity().finish();
    }

}
