package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A content block wrapping a single image, read from the JSON key "image".
 */
public class ImageGson extends ContentTypeGson {
    private ImageDataGson image;

    public ImageDataGson getImage() {
        return image;
    }

    public void setImage(ImageDataGson image) {
        this.image = image;
    }
}
