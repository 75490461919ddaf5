/*
 * Handles navigation for the incident details screen. It can swap the details fragment into the
 * activity's container, open the map activity for an incident, pop back to the details, finish the
 * activity, or restart the main screen. Each method works through the passed AndroidComponent,
 * using either its fragment manager or its activity. After showing or returning to the details, it
 * notifies the listener from AbstractRouter if one is set.
 */
package ru.velvebex.mh.presentation.modules.incident.details.router;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.details.view.fragment.IncidentFragment;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.map.MapActivity;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter> implements ActivityRouterContract.Router {

    private final MainModuleInput mainModuleInput;

    @Inject
    public ActivityRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void showIncidentDetails(AndroidComponent component, Incident incident) {
        // Replaces whatever fragment is in the incident container. The transaction is not added to
        // the back stack, so pressing back does not restore the fragment it replaced.
        Fragment incidentFragment = IncidentFragment.newInstance(incident);
        component.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_incident, incidentFragment)
                .commit();
        if (getListener() != null) {
            getListener().onIncidentDetailsDisplayed();
        }
    }

    @Override
    public void showIncidentOnMap(AndroidComponent component, Incident incident) {
        String geoObject = incident.getGeoObject();
        // A null or empty geo object means no map is opened and the call does nothing.
        if (geoObject != null && !geoObject.isEmpty()) {
            Intent intent = MapActivity.Companion.createIntent(component.getActivity(), geoObject, incident.getTitle());
            component.getActivity().startActivity(intent);
        }
    }

    @Override
    public void returnToIncidentDetails(AndroidComponent component) {
        // Undoes the last back-stacked fragment transaction, then tells the listener the details
        // are visible again.
        component.getSupportFragmentManager().popBackStack();
        if (getListener() != null) {
            getListener().onIncidentDetailsDisplayed();
        }
    }

    @Override
    public void returnToPreviousActivity(AndroidComponent component) {
        component.getActivity().finish();
    }

    @Override
    public void showMainScreen(AndroidComponent component) {
        Activity activity = component.getActivity();
        Intent intent = mainModuleInput.createMainActivityIntent(activity);

        // Return to the main activity, clearing the activities above it
        intent.putExtra(IncidentDetailsModuleInput.ACTION_EXIT, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
        // Finishes this activity after launching the main one, so it leaves the task.
        activity.finish();
    }
}
