/*
 * Holds one city-news category: a numeric id, a title, a back string and a checked flag. Only
 * checked is a data-binding observable property, and Parceler's bean mode carries all four values
 * through the public getters and setters.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import ru.velvebex.mh.BR;

/**
 * A city news category; checked marks the one the list is filtered by.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Category extends BaseObservable {

    private long extId;

    private String title;

    private String back;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long value) {
        this.extId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String value) {
        this.back = value;
    }
    private boolean checked;

    @Bindable
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Bound views re-read checked only because of this call. The other setters notify nothing,
        // so a changed title or back appears only after the binding is set again.
        notifyPropertyChanged(BR.checked);
    }
}
