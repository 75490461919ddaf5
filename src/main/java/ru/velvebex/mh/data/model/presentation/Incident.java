/*
 * Holds one repair work for display: a bean of getters and setters that Parceler copies field by
 * field through its BEAN mode. As a FeedItem it supplies a unique key and an unread state, and
 * markAsRead clears that state together with each update's flag. Other methods derive display
 * values from the stored fields: the relative or full time, the status pill, and whether any
 * update is unread. The nested Period, Status, Target, Contractor and UpdateInfo beans hold the
 * parts of an incident, and each is parcelled in the same way.
 */
package ru.velvebex.mh.data.model.presentation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.gson.incident.IncidentStatusGson;
import ru.velvebex.mh.data.model.gson.incident.TargetListGson;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;

/**
 * A repair work (incident) as the feed and the details screen show it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Incident implements FeedItem {

    /**
     * Forms getUniqueKey. A null value still yields a key, "incident_null".
     */
    private Long extId;

    private Period period;

    private List<Target> targets;

    private TargetListGson.TargetType targetType;

    private String number;

    /**
     * getUnread and getUnreadStatus both return this field, and markAsRead sets it to NONE.
     */
    private UnreadStatus unread;

    private Date lastModified;

    /**
     * getRelativeOrFullTime prefers this date and falls back to dateCreate only when it is null.
     */
    private Date createdAt;

    private Date dateCreate;

    private String icon;

    private String title;

    private String typeTitle;

    private String description;

    private String extra;

    private List<Contractor> contractors;

    private Status status;

    /**
     * The list may be null or hold null entries; markAsRead and isUnreadUpdates skip both.
     */
    private List<UpdateInfo> updates;

    private List<String> affectedHouses;

    private String staticMap;

    private String geoObject;

    public Long getExtId() {
        return extId;
    }

    public void setExtId(Long value) {
        this.extId = value;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period value) {
        this.period = value;
    }

    public List<Target> getTargets() {
        return targets;
    }

    public void setTargets(List<Target> value) {
        this.targets = value;
    }

    public TargetListGson.TargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(TargetListGson.TargetType value) {
        this.targetType = value;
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

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date value) {
        this.lastModified = value;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public Date getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Date value) {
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

    public List<Contractor> getContractors() {
        return contractors;
    }

    public void setContractors(List<Contractor> value) {
        this.contractors = value;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public List<UpdateInfo> getUpdates() {
        return updates;
    }

    public void setUpdates(List<UpdateInfo> value) {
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

    @Override
    public String getUniqueKey() {
        // String concatenation builds the key, so extId 42 gives "incident_42".
        return "incident_" + extId;
    }

    @Override
    public Incident.UnreadStatus getUnreadStatus() {
        // Reads the same field as getUnread, so a value set through setUnread shows here too.
        return unread;
    }

    /**
     * The incident and all its updates count as seen.
     */
    @Override
    public void markAsRead() {
        // The incident's own status becomes NONE even when there are no updates. Each non-null
        // update is then cleared, so isUnreadUpdates returns false afterwards.
        unread = UnreadStatus.NONE;
        if (updates != null) {
            for (UpdateInfo update : updates) {
                if (update != null) update.setUnread(false);
            }
        }
    }

    /**
     * True when any update of the incident is unread.
     */
    public boolean isUnreadUpdates() {
        // A null list and an empty list both give false.
        if (updates == null) return false;
        for (UpdateInfo update : updates) {
            if (update != null && update.isUnread()) return true;
        }
        return false;
    }

    /**
     * Time of creation, relative for recent ones ("today, 12:30"), full otherwise.
     */
    public String getRelativeOrFullTime() {
        // If createdAt is null and dateCreate is set, dateCreate is formatted. If both are null,
        // the result is "" and DateTimeUtils is not called.
        Date date = createdAt != null ? createdAt : dateCreate;
        return date == null ? "" : DateTimeUtils.getRelativeOrFullTime(date);
    }

    /**
     * Pill-shaped background in the status colour (grey without a valid colour).
     */
    @Transient
    public Drawable getStatusDrawable() {
        // Grey stays as the colour when status or its colour is null, or when parsing fails. The
        // getter is marked Transient, so Parceler does not treat the drawable as a property.
        int color = Color.GRAY;
        if (status != null && status.getColor() != null) {
            try {
                // Color.parseColor accepts "#rrggbb" and "#aarrggbb" and throws
                // IllegalArgumentException for unknown text. For example, "#ff0000" gives red,
                // while "red-ish" falls back to grey.
                color = Color.parseColor(status.getColor());
            } catch (IllegalArgumentException ignored) {
                // keeps grey
            }
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is far larger than half of any small badge's height, so both short ends come
        // out fully rounded.
        drawable.setCornerRadius(1000f);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * What of the incident the user has not seen yet.
     */
    public enum UnreadStatus {
        INCIDENT,
        UPDATE,
        NONE,
        UNKNOWN
    }

    /**
     * When the work runs; either end may be null.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Period {

        private Date start;

        private Date end;

        public Date getStart() {
            return start;
        }

        public void setStart(Date value) {
            this.start = value;
        }

        public Date getEnd() {
            return end;
        }

        public void setEnd(Date value) {
            this.end = value;
        }
    }

    /**
     * The state of the work: its kind, title and colour ("#rrggbb").
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Status {

        private IncidentStatusGson.IncidentStatusType type;

        private String title;

        /**
         * getStatusDrawable parses this string into the pill colour.
         */
        private String color;

        public IncidentStatusGson.IncidentStatusType getType() {
            return type;
        }

        public void setType(IncidentStatusGson.IncidentStatusType value) {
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
    }

    /**
     * A place the work affects.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Target {

        /**
         * Parceler skips this field, so after a parcel round trip coords is null.
         */
        @Transient
        private Object coords;

        /**
         * A primitive, so it is 0 until set and can never be null.
         */
        private long id;

        private String name;

        public long getId() {
            return id;
        }

        public void setId(long value) {
            this.id = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        /**
         * The raw coordinate array as the API sent it; not kept when parcelled.
         */
        @Transient
        public Object getCoords() {
            return coords;
        }

        @Transient
        public void setCoords(Object coords) {
            this.coords = coords;
        }
    }

    /**
     * A contractor of the work with its phone numbers.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Contractor {

        private String title;

        private String image;

        private List<HomeContacts.Contact> phones;

        public String getTitle() {
            return title;
        }

        public void setTitle(String value) {
            this.title = value;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String value) {
            this.image = value;
        }

        public List<HomeContacts.Contact> getPhones() {
            return phones;
        }

        public void setPhones(List<HomeContacts.Contact> value) {
            this.phones = value;
        }
    }

    /**
     * One entry of the work's history.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class UpdateInfo {

        private String caption;

        private Date createdAt;

        private String title;

        /**
         * Starts false. markAsRead clears it and isUnreadUpdates reads it.
         */
        private boolean unread;

        private String icon;

        /**
         * A second creation date kept beside createdAt. Both are parcelled.
         */
        private Date dateCreate;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String value) {
            this.caption = value;
        }

        public Date getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Date value) {
            this.createdAt = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String value) {
            this.title = value;
        }

        public boolean isUnread() {
            return unread;
        }

        public void setUnread(boolean value) {
            this.unread = value;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String value) {
            this.icon = value;
        }

        public Date getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(Date value) {
            this.dateCreate = value;
        }
    }
}
