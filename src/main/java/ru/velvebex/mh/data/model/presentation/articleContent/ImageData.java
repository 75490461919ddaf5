/*
 * Bean holding an image url and its width and height, parcelled field by field by Parceler.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * An image with its size in pixels.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ImageData {

    private String url;

    /**
     * Width in pixels; 0 until set. h is the height on the same scale.
     */
    private int w;

    private int h;

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public int getW() {
        return w;
    }

    public void setW(int value) {
        this.w = value;
    }

    public int getH() {
        return h;
    }

    public void setH(int value) {
        this.h = value;
    }
}
