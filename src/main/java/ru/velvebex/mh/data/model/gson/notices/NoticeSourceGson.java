/*
 * Carries the id and two icon strings of a notice's sender, as nested in NoticeDataGson.source; it
 * is a bare holder Gson fills, with no logic, and its id is 0 when the JSON has none.
 */
package ru.velvebex.mh.data.model.gson.notices;

/**
 * Who a notice comes from, with its icon.
 */
public class NoticeSourceGson {

    private long id;

    private String iconSource;

    private String icon;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getIconSource() {
        return iconSource;
    }

    public void setIconSource(String value) {
        this.iconSource = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String value) {
        this.icon = value;
    }
}
