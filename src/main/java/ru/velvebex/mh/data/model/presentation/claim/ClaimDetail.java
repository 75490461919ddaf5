/*
 * Holds one claim in the form the claim screens use: extId and num, type and group as strings,
 * status, address and description, executor, update history, images, attached files, allowed
 * actions and map data. Each field has a plain getter and setter that store and return values as
 * given, with no checks and no copies. So unset objects and lists stay null, and lists are shared
 * with the caller. The @Parcel BEAN annotation makes Parceler move the object through these getter
 * and setter pairs, and that needs the implicit public no-argument constructor to remain.
 * getLastModifiedText is the one derived value.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.parceler.Parcel;

/**
 * A claim with its history, pictures and what the user may do with it. lastModified is in seconds.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimDetail {

    private long extId;

    private long num;

    private long lastModified;

    private String type;

    private String group;

    private ClaimStatus status;

    private String address;

    private String description;

    private String iconUrl;

    private boolean unread;

    private ClaimExecutor currentExecutor;

    private List<ClaimUpdates> updates;

    private List<String> images;

    private ClaimAllowed allowed;

    private String mapImage;

    /**
     * Uses the gson model's nested AttachedFile type directly rather than a presentation type, so
     * this class depends on that package.
     */
    private List<ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile> files;

    private String geoObject;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public ClaimStatus getStatus() {
        return status;
    }

    public void setStatus(ClaimStatus status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public ClaimExecutor getCurrentExecutor() {
        return currentExecutor;
    }

    public void setCurrentExecutor(ClaimExecutor currentExecutor) {
        this.currentExecutor = currentExecutor;
    }

    public List<ClaimUpdates> getUpdates() {
        return updates;
    }

    public void setUpdates(List<ClaimUpdates> updates) {
        this.updates = updates;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ClaimAllowed getAllowed() {
        return allowed;
    }

    public void setAllowed(ClaimAllowed allowed) {
        this.allowed = allowed;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    public List<ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile> getFiles() {
        return files;
    }

    public void setFiles(List<ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson.AttachedFile> files) {
        this.files = files;
    }

    public String getGeoObject() {
        return geoObject;
    }

    public void setGeoObject(String geoObject) {
        this.geoObject = geoObject;
    }

    /**
     * The last change as "dd MMMM, HH:mm" in the device's locale.
     */
    public String getLastModifiedText() {
        // Date takes milliseconds, so the stored seconds are multiplied by 1000: 1500000000
        // becomes 1500000000000. A new SimpleDateFormat is made on each call because that class is
        // not thread-safe. It formats in the device's default time zone as well as its locale, so
        // one value shows different hours on devices set to other zones.
        return new SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault()).format(new Date(lastModified * 1000));
    }
}
