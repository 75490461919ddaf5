/*
 * Holds embed fields; counts as empty when embed is null or empty.
 */
package ru.velvebex.mh.editorjs

class EmbeddedContent(val service: String?, val source: String?, val embed: String?, val width: Int?, val height: Int?, val caption: HtmlString?) : Data {
    override fun isEmpty(): Boolean = embed.isNullOrEmpty()
}
