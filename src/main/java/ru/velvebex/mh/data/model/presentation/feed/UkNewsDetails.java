/*
 * Holds a management company news item together with its full article body. As a BaseObservable,
 * only setFavorite and setFavCount notify data binding listeners; the other setters store their
 * value silently. Parceler's BEAN mode copies it through UkNewsDetails$$Parcelable. The Editor.js
 * body is marked @Transient, so it is left out of parcels.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.editorjs.EditorJsData;

/**
 * A management company news item with its full text. Like state and like count are observable, so
 * the article footer follows a like at once.
 */
@Parcel(Parcel.Serialization.BEAN)
public class UkNewsDetails extends BaseObservable {

    private boolean favorite;

    private int favCount;

    /**
     * Excluded from parcels, so a copy restored from a Parcel holds null here until it is set
     * again.
     */
    @Transient
    private EditorJsData contentEditorJs;

    /**
     * Boxed so that a missing id can stay null. The parcel wrapper writes a marker for that case.
     */
    private Long id;

    private Date lastModified;

    private Date createdAt;

    private String title;

    private Company company;

    private String shareUrl;

    private String description;

    private String image;

    private int viewCount;

    /**
     * The article blocks, parcelled one by one. A null list stays null, and an empty list stays
     * empty.
     */
    private List<ContentType> content;

    private String titleNews;

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String value) {
        this.shareUrl = value;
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

    public List<ContentType> getContent() {
        return content;
    }

    public void setContent(List<ContentType> value) {
        this.content = value;
    }

    public String getTitleNews() {
        return titleNews;
    }

    public void setTitleNews(String value) {
        this.titleNews = value;
    }

    @Bindable
    public boolean getFavorite() {
        return favorite;
    }

    /**
     * The notification comes after the assignment, so a bound view that rereads the getter sees
     * the new value. It fires even when the value has not changed.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Bindable
    public int getFavCount() {
        return favCount;
    }

    /**
     * Fires its own notification, separate from favorite. A like that changes both fields notifies
     * twice.
     */
    public void setFavCount(int favCount) {
        this.favCount = favCount;
        notifyPropertyChanged(BR.favCount);
    }

    /**
     * The Editor.js body; not kept when the item is parcelled.
     */
    @Transient
    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    @Transient
    public void setContentEditorJs(EditorJsData contentEditorJs) {
        this.contentEditorJs = contentEditorJs;
    }

    /**
     * A missing company gives null rather than an exception.
     */
    public String getCompanyName() {
        return company == null ? null : company.getName();
    }

    /**
     * A missing date gives an empty string, and DateTimeUtils is not called.
     */
    public String getRelativeOrFullTime() {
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
}
