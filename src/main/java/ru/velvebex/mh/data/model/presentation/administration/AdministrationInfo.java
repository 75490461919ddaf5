/*
 * Holds an administration's display data as a plain bean: an id, a title and three image strings.
 * The Parcelable wrapper fills it through its setters, and the string fields start as empty
 * strings rather than null.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AdministrationInfo {
    private long extId;
    private String title = "";
    private String avatar = "";
    private String back = "";
    private String photo = "";

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Breaks the title after its first space so it shows on two lines. For example, "City Council
     * Office" becomes "City \nCouncil Office". A title with no space, or an empty title, comes
     * back unchanged. title must be non-null.
     */
    public String getTitleDiv() {
        String[] words = title.split(" ");
        if (words.length > 1) {
            String firstTitle = words[0];
            String secondTitle = title.substring(firstTitle.length() + 1);
            return firstTitle + " \n" + secondTitle;
        }
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
