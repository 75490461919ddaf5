/*
 * Turns a list index into the content type of the selected item there.
 */
package ru.velvebex.mh.shared.entity.form.ui

internal class SelectedFilterItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
