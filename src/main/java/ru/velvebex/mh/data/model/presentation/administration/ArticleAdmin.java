/*
 * Holds one article preview for an administration feed and exposes it to Android data binding.
 * Only the like count and the favorite flag are observable. Their getters carry @Bindable and
 * their setters call notifyPropertyChanged, so bound views refresh when those two change. The
 * other setters update their field silently. The ten-argument constructor marked
 * @ParcelConstructor is the one the Parcelable reader calls. The fields are protected, so the
 * subclass and the wrapper in this package can reach them directly.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ru.velvebex.mh.BR;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ArticleAdmin extends BaseObservable {
    protected long extId;
    protected Date date;
    protected String administrationLogo;
    protected String administrationTitle;
    protected String title;
    protected String prevText;
    protected String prevImage;
    protected int countLike;
    protected int countView;
    protected boolean isFavorite;

    /**
     * Leaves every field at its Java default: 0, null or false.
     */
    public ArticleAdmin() {
    }

    /**
     * The argument order matches the order in which ArticleAdmin$$Parcelable reads values.
     * Reordering parameters here means changing that reader too.
     */
    @ParcelConstructor
    public ArticleAdmin(long extId,
                        Date date,
                        String administrationLogo,
                        String administrationTitle,
                        String title,
                        String prevText,
                        String prevImage,
                        int countLike,
                        int countView,
                        boolean isFavorite) {
        this.extId = extId;
        this.date = date;
        this.administrationLogo = administrationLogo;
        this.administrationTitle = administrationTitle;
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

    public String getAdministrationLogo() {
        return administrationLogo;
    }

    public void setAdministrationLogo(String administrationLogo) {
        this.administrationLogo = administrationLogo;
    }

    public String getAdministrationTitle() {
        return administrationTitle;
    }

    public void setAdministrationTitle(String administrationTitle) {
        this.administrationTitle = administrationTitle;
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

    @Bindable
    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
        // BR.countLike is the binding id for the @Bindable getCountLike; without this call, bound
        // views keep showing the old count.
        notifyPropertyChanged(BR.countLike);
    }

    public int getCountView() {
        return countView;
    }

    /**
     * Unlike setCountLike, this sends no change notification, so a bound view shows the new count
     * only when it is rebound.
     */
    public void setCountView(int countView) {
        this.countView = countView;
    }

    /**
     * The getter is named getFavorite, so the binding property and its id are favorite, the id
     * that setFavorite notifies.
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
