/*
 * Holds a document's shown name and its link; it has the same shape as AttachmentImageGson but is
 * a separate type for documents.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * A document attached to a claim update.
 */
public class AttachmentDocGson {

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
