package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A content block with two images under the JSON keys "left" and "right"; each is null if its key
 * is absent.
 */
public class Image2Gson extends ContentTypeGson {
    private ImageDataGson left;
    private ImageDataGson right;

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
}
