/*
 * Turns a list index into the key of the selected item there.
 */
package ru.velvebex.mh.shared.entity.form.ui

internal class SelectedFilterItemKeyAt(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
