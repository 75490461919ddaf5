/*
 * Maps an index to the key of the item at it.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

private class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
