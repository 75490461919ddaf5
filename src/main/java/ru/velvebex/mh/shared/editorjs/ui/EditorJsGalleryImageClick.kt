/*
 * Function object for gallery image clicks that passes the delegate, if there is one, the clicked
 * image's file and the list getAllImageFiles builds from the whole content.
 */
package ru.velvebex.mh.shared.editorjs.ui

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.Gallery
import ru.velvebex.mh.shared.editorjs.data.getAllImageFiles

internal class EditorJsGalleryImageClick(
    private val delegate: EditorJsDelegate?,
    private val content: EditorJs
) : (Gallery.Image) -> Unit {
    override fun invoke(image: Gallery.Image) {
        delegate?.onImageClick(image.file, content.getAllImageFiles())
    }
}
