/*
 * Converts a file description into an editor attachment and returns null for files without a URL.
 */
@file:JvmName("AttachmentFileKt")

package ru.velvebex.mh.shared.module.core.data

import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.HtmlContent

fun AttachmentFile.toAttachment(): Attachment? {
    url ?: return null
    // A missing name gives a null title rather than empty content.
    val content = name?.let { HtmlContent(it, null) }
    val file = Attachment.File(url = url, size = size, name = name, extension = ext)
    return Attachment(title = content, file = file)
}
