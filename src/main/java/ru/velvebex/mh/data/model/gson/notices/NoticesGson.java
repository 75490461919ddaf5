/*
 * Holds a notices response body as Gson parses it: a total count and the list of notice entries,
 * which is read from the JSON key "notifications".
 */
package ru.velvebex.mh.data.model.gson.notices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class NoticesGson extends BaseResponseGson {

    /**
     * Not computed from the list, so nothing here makes it equal notices.size().
     */
    private int totalNotices;

    /**
     * The field name differs from the JSON key, so renaming the field keeps parsing intact, but
     * changing the annotation value does not; the list stays null when the key is absent.
     */
    @SerializedName("notifications")
    private List<NoticeGson> notices;

    public int getTotalNotices() {
        return totalNotices;
    }

    public void setTotalNotices(int totalNotices) {
        this.totalNotices = totalNotices;
    }

    public List<NoticeGson> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticeGson> notices) {
        this.notices = notices;
    }
}
