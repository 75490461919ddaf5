/*
 * Article block holding one ImageData, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Image" block: one image.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Image extends ContentType {

    private ImageData image;

    public ImageData getImage() {
        return image;
    }

    public void setImage(ImageData value) {
        this.image = value;
    }

    @Override
    public long getItemId() {
        // ImageData does not override hashCode, so this id follows the image instance rather than
        // its url. A null image gives 0.
        return image == null ? 0 : image.hashCode();
    }
}
