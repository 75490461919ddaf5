/*
 * Response carrying a list of incidents and a total notice count.
 */
package ru.velvebex.mh.data.model.gson.incident;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class IncidentListResponseGson extends BaseResponseGson {


    /**
     * Filled from the JSON key incidents despite its Java name.
     */
    @SerializedName("incidents")
    private List<IncidentFullGson> incidentGsons;
    /**
     * Read by field name from totalNotices. The accessors spell it totalNoticies, which affects
     * only Java callers, not the JSON mapping.
     */
    private Integer totalNotices;

    public Integer getTotalNoticies() {
        return totalNotices;
    }

    public void setTotalNoticies(Integer totalNoticies) {
        this.totalNotices = totalNoticies;
    }

    public List<IncidentFullGson> getIncidentGsons() {
        return incidentGsons;
    }

    public void setIncidentGsons(List<IncidentFullGson> incidentGsons) {
        this.incidentGsons = incidentGsons;
    }
}
