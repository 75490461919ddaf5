/*
 * Key function that ignores its argument and always returns null.
 */
package ru.velvebex.mh.dgtwin.view.compose

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(any: Any?) = null
}
