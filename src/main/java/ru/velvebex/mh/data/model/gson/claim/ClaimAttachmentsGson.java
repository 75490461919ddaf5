/*
 * Groups a claim's attachments into an image list and a document list; it does not extend
 * BaseResponseGson, so it carries no base response fields.
 */
package ru.velvebex.mh.data.model.gson.claim;

import java.util.List;

public class ClaimAttachmentsGson {
    private List<AttachmentImageGson> images;
    private List<AttachmentDocGson> docs;

    public List<AttachmentImageGson> getImages() {
        return images;
    }

    public void setImages(List<AttachmentImageGson> images) {
        this.images = images;
    }

    public List<AttachmentDocGson> getDocs() {
        return docs;
    }

    public void setDocs(List<AttachmentDocGson> docs) {
        this.docs = docs;
    }
}
