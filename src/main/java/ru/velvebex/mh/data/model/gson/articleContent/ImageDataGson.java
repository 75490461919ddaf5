/*
 * Holds an image address with its width w and height h as read from JSON; missing numbers stay 0,
 * so dividing w by h for an aspect ratio needs a check for an h of 0 first.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * An image with its size in pixels.
 */
public class ImageDataGson {

    private String url;

    private int w;

    private int h;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
