/*
 * Identifies where a notice came from, by id and two icon strings; it is a bean with no logic that
 * NoticeSource$$Parcelable copies through its getters and setters.
 */
package ru.velvebex.mh.data.model.presentation.notices;

import org.parceler.Parcel;

/**
 * BEAN mode needs the no-argument constructor and a getter and setter for each of the three
 * fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class NoticeSource {
    private long extId;
    private String iconSource;
    private String icon;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public String getIconSource() {
        return iconSource;
    }

    public void setIconSource(String iconSource) {
        this.iconSource = iconSource;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
