/*
 * Plain bean holding an image's name and link. Its parcel wrapper uses the no-argument constructor
 * and these accessors, so they must remain public.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * An image attached to a claim update.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AttachmentImage {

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
