/*
 * Function object for single image block clicks that passes the delegate, if there is one, the
 * image file and the list getAllImageFiles builds from the whole content.
 */
package ru.velvebex.mh.shared.editorjs.ui

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.data.getAllImageFiles

internal class EditorJsImageClick(
    private val delegate: EditorJsDelegate?,
    private val content: EditorJs
) : (Image) -> Unit {
    override fun invoke(image: Image) {
        delegate?.onImageClick(image.file, content.getAllImageFiles())
    }
}
