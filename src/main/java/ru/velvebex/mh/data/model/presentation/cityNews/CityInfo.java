/*
 * Holds a city's id and name and can split the name over two lines for display; Parceler copies it
 * through its getters and setters.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CityInfo {
    private long extId;
    private String title;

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
     * Puts the first two space-separated words on line one and the rest, with its leading space,
     * on line two. For example, "Saint Petersburg city" gives "Saint Petersburg", a newline, then
     * " city". A two-word title ends with a bare newline, a one-word title is returned unchanged,
     * and a null title throws.
     */
    public String getTitleDiv() {
        String[] parts = title.split(" ");
        if(parts.length > 1) {
            String line1 = parts[0] + " " + parts[1];
            String line2 = title.substring(line1.length());

            return line1 + "\n" + line2;
        }

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
