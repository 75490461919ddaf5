/*
 * Article content block with three ImageData slots, left, center and right, plus the inherited
 * type.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Image3 extends ContentType {
    private ImageData left;
    private ImageData right;
    private ImageData center;

    public ImageData getLeft() {
        return left;
    }

    public void setLeft(ImageData left) {
        this.left = left;
    }

    public ImageData getRight() {
        return right;
    }

    public void setRight(ImageData right) {
        this.right = right;
    }

    public ImageData getCenter() {
        return center;
    }

    public void setCenter(ImageData center) {
        this.center = center;
    }

    @Override
    public long getItemId() {
        // Adds the three hash codes as int before widening to long, so the id can wrap and ignores
        // slot order. All three slots must be non-null.
        return left.hashCode() +
                center.hashCode() +
                right.hashCode();
    }
}
