/*
 * A title and a colour string kept as a plain bean. Nothing here validates the colour, so code
 * parsing it must cope with null or badly formed values.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * A claim status: its title and colour ("#rrggbb").
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimStatus {

    private String title;

    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
