/*
 * Returns null for every item, so page list items get no content type.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal object PageDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
