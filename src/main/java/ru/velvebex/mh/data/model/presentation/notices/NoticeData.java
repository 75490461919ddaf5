/*
 * Holds the content of a notice: id, date, title, preview text and image, caption, favourite and
 * view counts, favourite flag and the NoticeSource it came from. It is a plain bean with no logic,
 * which NoticeData$$Parcelable copies through its getters and setters in a fixed field order.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN mode needs the no-argument constructor and a matching getter and setter for each field that
 * must survive parcelling.
 */
@Parcel(Parcel.Serialization.BEAN)
public class NoticeData {
    private long extId;
    private Date date;

    private String title;
    private String prevText;
    private String prevImage;
    private String caption;
    private int favCnt;
    /**
     * Unlike favCnt, this count may be null, so the parcel wrapper writes a marker int before the
     * value.
     */
    private Integer viewCnt;
    /**
     * Exposed as isFavorite and setFavorite, and written to the parcel as 1 or 0.
     */
    private boolean isFavorite;

    private NoticeSource source;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrevText() {
        return prevText;
    }

    public void setPrevText(String prevText) {
        this.prevText = prevText;
    }

    public String getPrevImage() {
        return prevImage;
    }

    public void setPrevImage(String prevImage) {
        this.prevImage = prevImage;
    }

    public int getFavCnt() {
        return favCnt;
    }

    public void setFavCnt(int favCnt) {
        this.favCnt = favCnt;
    }

    public Integer getViewCnt() {
        return viewCnt;
    }

    public void setViewCnt(Integer viewCnt) {
        this.viewCnt = viewCnt;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public NoticeSource getSource() {
        return source;
    }

    public void setSource(NoticeSource source) {
        this.source = source;
    }
}
