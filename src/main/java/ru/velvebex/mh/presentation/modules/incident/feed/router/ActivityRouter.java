/*
 * Routes navigation for the incident feed activity. It either tells its presenter that the list is
 * shown or starts the incident details screen, using an intent built by the injected details
 * module input.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.router;

import android.app.Activity;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {
    private final IncidentDetailsModuleInput incidentDetailsModuleInput;

    @Inject
    public ActivityRouter(IncidentDetailsModuleInput incidentDetailsModuleInput) {
        this.incidentDetailsModuleInput = incidentDetailsModuleInput;
    }

    @Override
    public void showIncidentList(final AndroidComponent view) {
        // When no presenter is attached as listener, the notification is dropped instead of
        // dereferencing null.
        if (getListener() != null) {
            getListener().onIncidentListDisplayed();
        }
    }

    @Override
    public void showIncidentDetailScreen(AndroidComponent view, Incident incident) {
        // The details intent is built from the host activity and the incident, then started from
        // that same activity.
        Activity activity = view.getActivity();
        activity.startActivity(incidentDetailsModuleInput.createIntent(activity, incident));
    }
}
