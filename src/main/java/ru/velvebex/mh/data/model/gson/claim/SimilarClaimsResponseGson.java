/*
 * A response carrying two lists, one of claims and one of full incidents, each mapped through an
 * explicit JSON key.
 */
package ru.velvebex.mh.data.model.gson.claim;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;

public class SimilarClaimsResponseGson extends BaseResponseGson {
    /**
     * Claims arrive under the JSON key "requests", so the field name alone would not match.
     */
    @SerializedName("requests")
    private List<ClaimGson> claims;

    /**
     * Incidents arrive under "incidents" as full incident objects, even though the Java field name
     * is singular.
     */
    @SerializedName("incidents")
    private List<IncidentFullGson> incidentGson;

    public List<ClaimGson> getClaims() {
        return claims;
    }

    public void setClaims(List<ClaimGson> claims) {
        this.claims = claims;
    }

    public List<IncidentFullGson> getIncidentGson() {
        return incidentGson;
    }

    public void setIncidentGson(List<IncidentFullGson> incidentGson) {
        this.incidentGson = incidentGson;
    }
}
