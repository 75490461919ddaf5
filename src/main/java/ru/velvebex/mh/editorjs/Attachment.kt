/*
 * Holds an attachment's title and file; empty when the file URL is missing or blank.
 */
package ru.velvebex.mh.editorjs

class Attachment(val title: HtmlString?, val file: File?) : Data {
    data class File(val url: String, val size: Long?, val name: String?, val extension: String?)

    override fun isEmpty(): Boolean = file?.url.isNullOrEmpty()
}
