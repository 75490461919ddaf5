/*
 * A single function object that ignores its argument and always returns null.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal object SelectedPassportNullKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
