/*
 * Maps a lazy list index to the content type of the option at that index.
 */
package ru.velvebex.mh.shared.entity.form.ui

import ru.velvebex.mh.shared.data.WithId

internal class OptionItemContentTypeAt(
    private val contentType: (WithId) -> Any?,
    private val items: List<WithId>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
