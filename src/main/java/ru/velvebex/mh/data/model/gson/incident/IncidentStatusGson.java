/*
 * Holds an incident status: a type read from a fixed set of strings, a display title and a colour
 * string, all behind plain accessors.
 */
package ru.velvebex.mh.data.model.gson.incident;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a repair work: its kind, title and colour ("#rrggbb").
 */
public class IncidentStatusGson {

    private IncidentStatusType type;

    private String title;

    /**
     * Stored as text; nothing here parses it.
     */
    private String color;

    public IncidentStatusType getType() {
        return type;
    }

    public void setType(IncidentStatusType value) {
        this.type = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public enum IncidentStatusType {
        @SerializedName("planned")
        PLANNED,
        @SerializedName("inprogress")
        INPROGRESS,
        @SerializedName("finished")
        FINISHED
    }
}
