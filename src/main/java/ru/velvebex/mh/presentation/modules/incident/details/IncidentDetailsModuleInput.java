package ru.velvebex.mh.presentation.modules.incident.details;

import android.content.Context;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * Contract of the incident details feature: the intent that opens an incident and the extra that
 * tells the main screen to close the details.
 */
public interface IncidentDetailsModuleInput {

    String ACTION_EXIT = IncidentDetailsModuleInput.class.getCanonicalName() + "ACTION_EXIT_INCIDENT";

    /**
     * Why the screen is opened. NOTIFY marks an intent built for a push notification.
     */
    enum Action {
        NOTIFY
    }

    Intent createIntent(Context context, Incident incident);

    Intent createIntent(Context context, Incident incident, Action action);
}
