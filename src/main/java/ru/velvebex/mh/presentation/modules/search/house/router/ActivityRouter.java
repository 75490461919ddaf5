/*
 * Routes the house search screen: it puts the house-number search fragment for a street into the
 * activity's container and then tells the listener, and it closes the activity, handing back the
 * chosen house under the caller's result key or cancelling when there is none.
 */
package ru.velvebex.mh.presentation.modules.search.house.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.house.view.fragment.HouseNumSearchFragment;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter> implements ActivityRouterContract.Router {

    @Inject
    public ActivityRouter() {
        super();
    }

    @Override
    public void showSearchFragment(AndroidComponent component, Street street) {
        HouseNumSearchFragment fragment = HouseNumSearchFragment.newInstance(street);
        component.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();

        // The listener is called only when one is set; the fragment transaction is already
        // committed either way.
        if (getListener() != null) getListener().onSearchFragmentDisplayed();
    }

    @Override
    public void returnToPreviousActivity(AndroidComponent component, String resultKey, House result) {
        // A null house means nothing was picked, so the caller gets RESULT_CANCELED with no data
        // intent.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra(resultKey, result);
            component.getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            component.getActivity().setResult(Activity.RESULT_CANCELED);
        }
        component.getActivity().finish();
    }
}
