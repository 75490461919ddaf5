/*
 * Holds one management company news item as listed in the house feed, read from JSON: id, times,
 * unread flag, title, company, description, main image, view and favourite counts, favourite flag,
 * image count and list, affected house ids and an importance value. Two nested static classes hold
 * the company and each picture. It has no logic, and UkNewsDetailsGson is the full form that
 * carries the body.
 */
package ru.velvebex.mh.data.model.gson.feed;

import java.util.List;

/**
 * A news item of a management company in the house feed. Times are in seconds.
 */
public class UkNewsGson {

    private long id;

    /**
     * Boxed Long, so an absent time is null; multiplying by 1000 gives milliseconds, for example
     * 30 s is 30,000 ms.
     */
    private Long createdAt;

    private Long lastModified;

    private boolean unread;

    private String title;

    private CompanyGson company;

    private String description;

    private String image;

    private int viewCount;

    private int favCount;

    private boolean isFavorite;

    /**
     * Nothing here keeps this equal to images.size(), because the two arrive separately.
     */
    private int imgCount;

    private List<ImageUkNewsGson> images;

    /**
     * Holds boxed Integer ids, so unboxing a null element would throw; an absent key leaves the
     * whole list null.
     */
    private List<Integer> affectedHouses;

    /**
     * An int rather than a boolean, so whatever number arrives is kept as given and getIsImportant
     * returns it unchanged; a caller that treats it as a flag must compare it, for example value
     * != 0.
     */
    private int isImportant;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long value) {
        this.lastModified = value;
    }

    /**
     * Named getUnread rather than isUnread, unlike the isFavorite accessor in this class.
     */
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

    public CompanyGson getCompany() {
        return company;
    }

    public void setCompany(CompanyGson value) {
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

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean value) {
        this.isFavorite = value;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int value) {
        this.imgCount = value;
    }

    public List<ImageUkNewsGson> getImages() {
        return images;
    }

    public void setImages(List<ImageUkNewsGson> value) {
        this.images = value;
    }

    public List<Integer> getAffectedHouses() {
        return affectedHouses;
    }

    public void setAffectedHouses(List<Integer> value) {
        this.affectedHouses = value;
    }

    public int getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(int value) {
        this.isImportant = value;
    }

    /**
     * The company that published the news.
     */
    public static class CompanyGson {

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
    public static class ImageUkNewsGson {

        private String url;

        /**
         * This type uses width and height where ImageDataGson uses w and h, so the same kind of
         * data has different field names in the two types.
         */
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
