/*
 * Observable, checkable list entry that pairs an original object's id with a title. Parceler
 * rebuilds it through the three-argument constructor. setChecked raises a data-binding change for
 * the checked property so that bound views refresh.
 */
package ru.velvebex.mh.data.model.presentation.selector;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ru.velvebex.mh.BR;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.BaseModel;

@Parcel
public class Selector extends BaseObservable implements Selectable, BaseModel {

    /**
     * Final and set only in the constructor, so the entry keeps one identity for its whole life.
     */
    protected final long idOriginalObject;
    protected String title;
    protected boolean checked;

    @ParcelConstructor
    public Selector(long idOriginalObject, String title, boolean checked) {
        this.idOriginalObject = idOriginalObject;
        this.title = title;
        this.checked = checked;
    }

    @Override
    @Bindable
    public boolean getChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The field is set before the notification so that bound views re-reading getChecked see
        // the new value.
        this.checked = checked;
        // binding id of the "checked" property
        notifyPropertyChanged(BR.checked);
    }

    /**
     * The delegate id is simply the original object's id.
     */
    @Override
    public long getDelegateId() {
        return getIdOriginalObject();
    }

    public long getIdOriginalObject() {
        return idOriginalObject;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike setChecked, this setter does not notify bindings, so it does not refresh views
     * showing the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
