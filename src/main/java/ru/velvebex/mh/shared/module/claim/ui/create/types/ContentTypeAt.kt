/*
 * Turns a function that gives each claim type a content type into a lookup by list position.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class ContentTypeAt(
    private val contentType: (ClaimTypes.BasicType) -> Any?,
    private val items: List<ClaimTypes.BasicType>,
) : (Int) -> Any? {

    /**
     * An index outside items throws, as the list access is unchecked.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
