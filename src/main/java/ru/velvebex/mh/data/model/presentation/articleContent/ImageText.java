/*
 * Content block pairing an HTML string with one ImageData.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ImageText extends ContentType {
    private String html;
    private ImageData image;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public ImageData getImage() {
        return image;
    }

    public void setImage(ImageData image) {
        this.image = image;
    }

    @Override
    public long getItemId() {
        // int sum of the html and image hash codes, widened to long; both must be non-null or a
        // NullPointerException is thrown.
        return html.hashCode() +
                image.hashCode();
    }
}
