/*
 * Holds an image's name and link; it has the same fields as AttachmentDocGson but is a distinct
 * type, so code can tell images from documents by class.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * An image attached to a claim update.
 */
public class AttachmentImageGson {

    private String name;

    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
