/*
 * Holds one notice for display: its id, type, modification time, unread flag and nested
 * NoticeData, as a bean that Notice$$Parcelable copies through its getters and setters. Only the
 * unread flag tells data binding when it changes.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ru.velvebex.mh.BR;

import java.util.Date;

import org.parceler.Parcel;

import ru.velvebex.mh.data.model.gson.notices.NoticeGson;

/**
 * BEAN mode makes the parcel wrapper build a Notice with the no-argument constructor and fill it
 * through setters, so every field that must travel needs both a getter and a setter.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Notice extends BaseObservable {
    private long extId;

    private NoticeGson.NoticeType type;
    private Date lastModified;

    private boolean isUnread;

    private NoticeData data;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public NoticeGson.NoticeType getType() {
        return type;
    }

    public void setType(NoticeGson.NoticeType type) {
        this.type = type;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    @Bindable
    public boolean getUnread() {
        return isUnread;
    }

    /**
     * Bound views are told about changes to this property only; values set through the other
     * setters reach a view only when it rebinds.
     */
    public void setUnread(boolean unread) {
        isUnread = unread;
        // data binding id of the "unread" property
        notifyPropertyChanged(BR.unread);
    }

    public NoticeData getData() {
        return data;
    }

    public void setData(NoticeData data) {
        this.data = data;
    }
}
