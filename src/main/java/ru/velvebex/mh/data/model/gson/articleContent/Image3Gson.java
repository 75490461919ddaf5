package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A content block with three images under the keys "left", "center" and "right". Gson matches
 * fields by key name, so the order of the fields here and in the JSON does not matter.
 */
public class Image3Gson extends ContentTypeGson {
    private ImageDataGson left;
    private ImageDataGson right;
    private ImageDataGson center;

    public ImageDataGson getLeft() {
        return left;
    }

    public void setLeft(ImageDataGson left) {
        this.left = left;
    }

    public ImageDataGson getRight() {
        return right;
    }

    public void setRight(ImageDataGson right) {
        this.right = right;
    }

    public ImageDataGson getCenter() {
        return center;
    }

    public void setCenter(ImageDataGson center) {
        this.center = center;
    }
}
