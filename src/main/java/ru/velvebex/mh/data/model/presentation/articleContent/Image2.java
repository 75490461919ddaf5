/*
 * Article content block holding two ImageData values, left and right, plus the type inherited from
 * ContentType.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Image2 extends ContentType {
    private ImageData left;
    private ImageData right;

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

    @Override
    public long getItemId() {
        // Adds the two hash codes as int before widening to long, so swapping left and right gives
        // the same id; both must be non-null or a NullPointerException is thrown.
        return left.hashCode() +
                right.hashCode();
    }
}
