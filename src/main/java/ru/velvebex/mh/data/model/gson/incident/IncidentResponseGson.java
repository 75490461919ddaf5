/*
 * Response wrapping a single incident, read from the JSON key incident into a field named
 * incidentGson. The field stays null when that key is missing.
 */
package ru.velvebex.mh.data.model.gson.incident;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class IncidentResponseGson extends BaseResponseGson{

    @SerializedName("incident")
    private IncidentFullGson incidentGson;

    public IncidentFullGson getIncidentGson() {
        return incidentGson;
    }

    public void setIncidentGson(IncidentFullGson incidentGson) {
        this.incidentGson = incidentGson;
    }
}
