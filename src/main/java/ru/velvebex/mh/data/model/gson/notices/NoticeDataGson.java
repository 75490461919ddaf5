/*
 * Holds the article a notice points to, as Gson fills it from JSON: plain fields with getters and
 * setters and no logic, plus a nested NoticeSourceGson for who published it.
 */
package ru.velvebex.mh.data.model.gson.notices;

/**
 * The article a notice points to. date is in seconds.
 */
public class NoticeDataGson {

    private long id;

    /**
     * Boxed, so a value missing from the JSON stays null instead of becoming 0, and callers must
     * check it before unboxing.
     */
    private Long date;

    private String title;

    private String prevText;

    private String prevImage;

    /**
     * A primitive, so an absent count reads as 0, unlike viewCnt, which stays null.
     */
    private int favCnt;

    private Integer viewCnt;

    /**
     * Defaults to false when the JSON leaves it out; isFavorite and setFavorite are its accessors.
     */
    private boolean isFavorite;

    private String caption;

    private NoticeSourceGson source;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long value) {
        this.date = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getPrevText() {
        return prevText;
    }

    public void setPrevText(String value) {
        this.prevText = value;
    }

    public String getPrevImage() {
        return prevImage;
    }

    public void setPrevImage(String value) {
        this.prevImage = value;
    }

    public int getFavCnt() {
        return favCnt;
    }

    public void setFavCnt(int value) {
        this.favCnt = value;
    }

    public Integer getViewCnt() {
        return viewCnt;
    }

    public void setViewCnt(Integer value) {
        this.viewCnt = value;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean value) {
        this.isFavorite = value;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String value) {
        this.caption = value;
    }

    public NoticeSourceGson getSource() {
        return source;
    }

    public void setSource(NoticeSourceGson value) {
        this.source = value;
    }
}
