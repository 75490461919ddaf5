package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A content block pairing an HTML string with one image; TextImageGson reuses these same two
 * fields unchanged.
 */
public class ImageTextGson extends ContentTypeGson {
    private String html;
    private ImageDataGson image;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public ImageDataGson getImage() {
        return image;
    }

    public void setImage(ImageDataGson image) {
        this.image = image;
    }
}
