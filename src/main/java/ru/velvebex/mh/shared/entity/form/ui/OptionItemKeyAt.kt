/*
 * Maps a lazy list index to the key of the option at that index.
 */
package ru.velvebex.mh.shared.entity.form.ui

import ru.velvebex.mh.shared.data.WithId

internal class OptionItemKeyAt(
    private val key: (WithId) -> Any?,
    private val items: List<WithId>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
