/*
 * Pairs a status title with its colour string; in "#rrggbb" each pair is hex, so "#00ff00" gives
 * red 0, green 255 and blue 0.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * A claim status: its title and colour ("#rrggbb").
 */
public class ClaimStatusGson {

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
