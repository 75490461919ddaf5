/*
 * Holds gallery images, each with a file and optional caption; empty with no items.
 */
package ru.velvebex.mh.editorjs

data class Gallery(val items: List<Image>) : Data {
    data class Image(val file: File, val caption: HtmlString?) {
        data class File(val url: String, val name: String?, val extension: String?)
    }

    override fun isEmpty(): Boolean = items.isEmpty()
}
