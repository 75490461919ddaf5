/*
 * Function object that forwards each attachment click to the delegate and does nothing when the
 * delegate is null.
 */
package ru.velvebex.mh.shared.editorjs.ui

import ru.velvebex.mh.shared.editorjs.data.Attachment

internal class EditorJsAttachmentClick(
    private val delegate: EditorJsDelegate?
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        delegate?.onAttachmentClick(attachment)
    }
}
