/*
 * Response holding one house, its incidents and an event count, on top of the fields from
 * BaseResponseGson.
 */
package ru.velvebex.mh.data.model.gson.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;

public class HomeDetailsGson extends BaseResponseGson {

    /**
     * Gson accepts either card or house as the key here, so two endpoints can share this class. If
     * both keys appear, the last one read wins.
     */
    @SerializedName(value = "card", alternate = "house")
    private HomeGson house;
    private List<IncidentFullGson> incidents;
    /**
     * Boxed Integer read from the key count, so it stays null rather than 0 when the key is
     * absent. Unboxing it unchecked would throw.
     */
    @SerializedName("count")
    private Integer eventCounter;

    public HomeGson getHouse() {
        return house;
    }

    public void setHouse(HomeGson house) {
        this.house = house;
    }

    public List<IncidentFullGson> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<IncidentFullGson> incidents) {
        this.incidents = incidents;
    }

    public Integer getEventCounter() {
        return eventCounter;
    }

    public void setEventCounter(Integer eventCounter) {
        this.eventCounter = eventCounter;
    }
}
