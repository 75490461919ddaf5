/*
 * Describes a city news article for lists and data binding: ids, date, category, preview text and
 * image, like and view counts, and a favorite flag. Parceler rebuilds it through the constructor
 * marked @ParcelConstructor, whose parameters line up with the fields. ArticleCity$$Parcelable
 * reads the protected fields directly. Only the like count and the favorite flag are bindable, so
 * only their setters notify observers.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ru.velvebex.mh.BR;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ArticleCity extends BaseObservable {

    /**
     * The fields are protected so the wrapper in this package can read them and ArticleCityExt
     * inherits them for its own wrapper.
     */
    protected long extId;
    protected Date date;
    protected Category category;
    protected String title;
    protected String prevText;
    protected String prevImage;
    protected int countLike;
    /**
     * Boxed so a view count can be absent; the wrapper encodes null with a separate marker.
     */
    protected Integer countView;
    protected boolean isFavorite;

    /**
     * The no-arg constructor leaves every field at its default: null references, zero counts and
     * not a favorite.
     */
    public ArticleCity() {
    }

    /**
     * ArticleCity$$Parcelable.read calls this constructor with values in this exact parameter
     * order.
     */
    @ParcelConstructor
    public ArticleCity(long extId, Date date, Category category, String title, String prevText, String prevImage, int countLike, Integer countView, boolean isFavorite) {
        this.extId = extId;
        this.date = date;
        this.category = category;
        this.title = title;
        this.prevText = prevText;
        this.prevImage = prevImage;
        this.countLike = countLike;
        this.countView = countView;
        this.isFavorite = isFavorite;
    }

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

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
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

    /**
     * Bindable, so layouts bound to countLike refresh through setCountLike.
     */
    @Bindable
    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
        // This call tells bound views to read countLike again. Setters without it, such as
        // setTitle, change the field without updating views.
        notifyPropertyChanged(BR.countLike);
    }

    public Integer getCountView() {
        return countView;
    }

    public void setCountView(Integer countView) {
        this.countView = countView;
    }

    /**
     * Because the getter is named getFavorite, the binding property is favorite, which is why
     * setFavorite notifies BR.favorite.
     */
    @Bindable
    public boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;

        notifyPropertyChanged(BR.favorite);
    }
}
