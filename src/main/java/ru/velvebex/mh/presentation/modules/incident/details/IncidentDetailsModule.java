package ru.velvebex.mh.presentation.modules.incident.details;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentDetailsActivity;

/**
 * Other features call this to open the details of an incident. The details screen loads the
 * incident by its id.
 */
public class IncidentDetailsModule implements IncidentDetailsModuleInput {

    @Inject
    public IncidentDetailsModule() {
    }

    @Override
    public Intent createIntent(Context context, Incident incident) {
        return IncidentDetailsActivity.Companion.createIntent(context, String.valueOf(incident.getExtId()));
    }

    @Override
    public Intent createIntent(Context context, Incident incident, Action action) {
        // The caller sets the intent action itself (for example the push handler), so the same
        // intent serves every Action.
        return createIntent(context, incident);
    }
}
