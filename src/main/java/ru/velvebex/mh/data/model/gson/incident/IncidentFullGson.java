/*
 * Holds one incident as Gson reads it: id, period, targets, number, unread marker, several times,
 * text fields, contractors, status, updates, affected houses, map strings and an untyped author.
 * Two fields get special handling from Gson annotations: period is mapped to periodGson by key,
 * and contractors is parsed through ContractorGsonDeserializer instead of the default adapter.
 * Each accessor only sets or returns its field.
 */
package ru.velvebex.mh.data.model.gson.incident;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A repair work (incident) with its period, targets, contractors and history. Times are in seconds.
 */
public class IncidentFullGson {

    /**
     * Primitive, so an incident without an id reads as 0.
     */
    private long id;

    /**
     * The JSON key is period; the field name can change only while this annotation stays.
     */
    @SerializedName("period")
    private PeriodGson periodGson;

    private TargetListGson targets;

    private String number;

    private UnreadStatus unread;

    /**
     * These three times are boxed Longs, so an absent value stays null instead of 0.
     */
    private Long lastModified;

    private Long createdAt;

    private Long dateCreate;

    private String icon;

    private String title;

    private String typeTitle;

    private String description;

    private String extra;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public PeriodGson getPeriodGson() {
        return periodGson;
    }

    public void setPeriodGson(PeriodGson value) {
        this.periodGson = value;
    }

    public TargetListGson getTargets() {
        return targets;
    }

    public void setTargets(TargetListGson value) {
        this.targets = value;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }

    public UnreadStatus getUnread() {
        return unread;
    }

    public void setUnread(UnreadStatus value) {
        this.unread = value;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long value) {
        this.lastModified = value;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public Long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Long value) {
        this.dateCreate = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String value) {
        this.typeTitle = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String value) {
        this.extra = value;
    }
    /**
     * Gson hands this whole list field to ContractorGsonDeserializer rather than its default list
     * adapter; placing it after the accessors makes no difference to Java or Gson.
     */
    @JsonAdapter(ContractorGsonDeserializer.class)
    private List<ContractorGson> contractors;

    private IncidentStatusGson status;

    /**
     * A boxed list that is null when the JSON has no updates, so check it before iterating.
     */
    private List<UpdateInfoGson> updates;

    private List<String> affectedHouses;

    private String staticMap;

    private String geoObject;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string or number; callers must check its type before use.
     */
    private Object author;

    public IncidentStatusGson getStatus() {
        return status;
    }

    public void setStatus(IncidentStatusGson value) {
        this.status = value;
    }

    public List<UpdateInfoGson> getUpdates() {
        return updates;
    }

    public void setUpdates(List<UpdateInfoGson> value) {
        this.updates = value;
    }

    public List<String> getAffectedHouses() {
        return affectedHouses;
    }

    public void setAffectedHouses(List<String> value) {
        this.affectedHouses = value;
    }

    public String getStaticMap() {
        return staticMap;
    }

    public void setStaticMap(String value) {
        this.staticMap = value;
    }

    public String getGeoObject() {
        return geoObject;
    }

    public void setGeoObject(String value) {
        this.geoObject = value;
    }

    public Object getAuthor() {
        return author;
    }

    public void setAuthor(Object value) {
        this.author = value;
    }

    public List<ContractorGson> getContractors() {
        return contractors;
    }

    public void setContractors(List<ContractorGson> value) {
        this.contractors = value;
    }

    /**
     * What of the incident the user has not seen yet: the incident itself, an update of it, or
     * nothing.
     */
    public enum UnreadStatus {
        @SerializedName("incident")
        INCIDENT,
        @SerializedName("update")
        UPDATE,
        @SerializedName("none")
        NONE,
        @SerializedName("unknown")
        UNKNOWN
    }
}
