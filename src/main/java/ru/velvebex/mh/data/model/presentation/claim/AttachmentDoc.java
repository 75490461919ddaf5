/*
 * Plain bean with a name and a link. Its parcel wrapper reads and writes it only through these
 * public getters and setters and the no-argument constructor.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * A document attached to a claim update.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AttachmentDoc {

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
