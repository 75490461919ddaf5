/*
 * Styled element listing gallery items, each a URL with an optional name, plus a white-background
 * flag.
 */
package ru.velvebex.mh.dgtwin.model.passport

open class Gallery(
    type: String,
    value: List<Item>,
    override val style: Style?,
    val useWhiteBackground: Boolean?
) :
    ValueElement<List<Gallery.Item>>(type, value), Styled {
    class Item(val url: String, val name: String?)
}
