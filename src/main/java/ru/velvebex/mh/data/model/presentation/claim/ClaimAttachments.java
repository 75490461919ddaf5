/*
 * Holds the image and document lists of a claim update. Either list may be null. The parcel
 * wrapper keeps null distinct from empty by writing -1 in place of a size.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import java.util.List;
import org.parceler.Parcel;

/**
 * The images and documents of a claim update.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimAttachments {

    private List<AttachmentImage> images;

    private List<AttachmentDoc> docs;

    public List<AttachmentImage> getImages() {
        return images;
    }

    public void setImages(List<AttachmentImage> images) {
        this.images = images;
    }

    public List<AttachmentDoc> getDocs() {
        return docs;
    }

    public void setDocs(List<AttachmentDoc> docs) {
        this.docs = docs;
    }
}
