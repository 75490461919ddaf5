/*
 * Describes one management company news entry in the feed as a plain bean. Parceler's BEAN mode
 * moves it through its getters and setters. As a FeedItem it builds its feed key from extId,
 * reports an unread item as an incident-style unread status, and clears that state locally in
 * markAsRead. The nested Company and ImageUkNews hold the publisher and the pictures, and
 * ImageUkNews has its own parcel wrapper.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * A management company news item in the house feed.
 */
@Parcel(Parcel.Serialization.BEAN)
public class UkNews implements FeedItem {

    /**
     * The only input to getUniqueKey, so two items with the same extId share a feed key.
     */
    private Long extId;

    private Date createdAt;

    private Date lastModified;

    /**
     * getUnreadStatus reads this flag on every call, and markAsRead only ever clears it.
     */
    private boolean unread;

    private String title;

    private Company company;

    private String description;

    private String image;

    private int viewCount;

    private int favCount;

    private boolean favorite;

    private int imgCount;

    private List<ImageUkNews> images;

    /**
     * Stored as strings even though setAffectedHouses receives integers.
     */
    private List<String> affectedHouses;

    private int isImportant;

    public Long getExtId() {
        return extId;
    }

    public void setExtId(Long value) {
        this.extId = value;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date value) {
        this.lastModified = value;
    }

    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean value) {
        this.unread = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company value) {
        this.company = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int value) {
        this.viewCount = value;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int value) {
        this.favCount = value;
    }

    public boolean getFavorite() {
        return favorite;
    }

    /**
     * Reads the same field as getFavorite, so both always agree.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean value) {
        this.favorite = value;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int value) {
        this.imgCount = value;
    }

    public List<ImageUkNews> getImages() {
        return images;
    }

    public void setImages(List<ImageUkNews> value) {
        this.images = value;
    }

    public List<String> getAffectedHouses() {
        return affectedHouses;
    }

    /**
     * The API numbers the affected houses; they are kept as text for display.
     */
    public void setAffectedHouses(List<Integer> value) {
        // A null input leaves the field null rather than making an empty list.
        if (value == null) {
            this.affectedHouses = null;
            return;
        }
        // Builds a new list sized to the input. For example, [12, 7] becomes ["12", "7"]. A null
        // element passes through String.valueOf(Object) and becomes the text "null".
        this.affectedHouses = new ArrayList<>(value.size());
        for (Integer house : value) {
            this.affectedHouses.add(String.valueOf(house));
        }
    }

    public int getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(int value) {
        this.isImportant = value;
    }

    @Override
    public String getUniqueKey() {
        // For example, extId 42 gives "uk_news_42". A null extId gives "uk_news_null", so all
        // items without an id share that key.
        return "uk_news_" + extId;
    }

    /**
     * An unread news item counts like an unseen incident.
     */
    @Override
    public Incident.UnreadStatus getUnreadStatus() {
        // After markAsRead this returns NONE, because the flag is read each time.
        return unread ? Incident.UnreadStatus.INCIDENT : Incident.UnreadStatus.NONE;
    }

    @Override
    public void markAsRead() {
        // Changes only this object's flag and does nothing else.
        unread = false;
    }

    public String getCompanyName() {
        // A missing company yields null instead of throwing.
        return company == null ? null : company.getName();
    }

    /**
     * "today, 12:30"-style time of publication, or the full date for older news.
     */
    public String getRelativeOrFullTime() {
        // A missing date gives an empty string, and DateTimeUtils is only called for a real date.
        return createdAt == null ? "" : DateTimeUtils.getRelativeOrFullTime(createdAt);
    }

    /**
     * The company that published the news.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Company {

        private String inn;

        private String name;

        public String getInn() {
            return inn;
        }

        public void setInn(String value) {
            this.inn = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }
    }

    /**
     * A picture of the news with its size in pixels.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class ImageUkNews {

        private String url;

        private int width;

        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String value) {
            this.url = value;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int value) {
            this.width = value;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int value) {
            this.height = value;
        }
    }
}
