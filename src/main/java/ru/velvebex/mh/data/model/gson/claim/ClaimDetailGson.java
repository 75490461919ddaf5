/*
 * Holds the full view of one claim as read from JSON: its id and number, type, group, status,
 * address and description, the current executor, its update history, pictures, a map image,
 * attached files and what the user is allowed to do. It composes ClaimStatusGson,
 * ClaimExecutorGson, ClaimUpdatesGson, ClaimAllowedGson and its nested AttachedFile, and adds no
 * logic beyond getters and setters. Compared with the list form ClaimGson it carries the history
 * as a list of entries rather than counters, adds images, files, a map image and geoObject, and
 * has no comment field.
 */
package ru.velvebex.mh.data.model.gson.claim;

import java.util.List;

/**
 * A claim with its history, pictures and what the user may do with it. lastModified is in seconds.
 */
public class ClaimDetailGson {

    private long id;

    private long num;

    /**
     * Multiply by 1000 before building a java.util.Date, which counts milliseconds; for example 90
     * s becomes 90,000 ms.
     */
    private long lastModified;

    /**
     * Type and group arrive as plain strings here, not as ClaimGroupGson objects.
     */
    private String type;

    private String group;

    private ClaimStatusGson status;

    private String address;

    private String description;

    private String iconUrl;

    private boolean unread;

    private ClaimExecutorGson currentExecutor;

    /**
     * Null when the JSON has no key for it, so callers need a null check before iterating; an
     * empty JSON array gives an empty list instead.
     */
    private List<ClaimUpdatesGson> updates;

    /**
     * List of image address strings; like updates and files it stays null when its key is absent.
     */
    private List<String> images;

    /**
     * Null when the JSON omits it, so check it before reading what the user may do with the claim.
     */
    private ClaimAllowedGson allowed;

    private String mapImage;

    private List<AttachedFile> files;

    private String geoObject;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public ClaimStatusGson getStatus() {
        return status;
    }

    public void setStatus(ClaimStatusGson status) {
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

    public ClaimExecutorGson getCurrentExecutor() {
        return currentExecutor;
    }

    public void setCurrentExecutor(ClaimExecutorGson currentExecutor) {
        this.currentExecutor = currentExecutor;
    }

    public List<ClaimUpdatesGson> getUpdates() {
        return updates;
    }

    public void setUpdates(List<ClaimUpdatesGson> updates) {
        this.updates = updates;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ClaimAllowedGson getAllowed() {
        return allowed;
    }

    public void setAllowed(ClaimAllowedGson allowed) {
        this.allowed = allowed;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    public List<AttachedFile> getFiles() {
        return files;
    }

    public void setFiles(List<AttachedFile> files) {
        this.files = files;
    }

    public String getGeoObject() {
        return geoObject;
    }

    public void setGeoObject(String geoObject) {
        this.geoObject = geoObject;
    }

    /**
     * A file attached to the claim: its shown name, its address and its MIME type (may be null).
     */
    public static class AttachedFile {

        private String name;

        private String url;

        /**
         * Because this can be null, call equals on the constant being compared against rather than
         * on this value.
         */
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
