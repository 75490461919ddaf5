package ru.velvebex.mh.shared.editorjs.ui

import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.EditorJs

/**
 * Interface to implement some actions on click to attachments and images
 */
public interface EditorJsDelegate {

    public fun onAttachmentClick(attachment: Attachment)

    /**
     * allImageUrls holds every image file of the document, not only the clicked one.
     */
    public fun onImageClick(image: EditorJs.File, allImageUrls: List<EditorJs.File>)

}
