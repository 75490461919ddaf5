/*
 * Turns a content-type function over Location into one over indexes into items.
 */
package ru.velvebex.mh.shared.module.city.ui

import ru.velvebex.mh.shared.module.city.data.Location

class LocationItemContentTypeFunction(
    private val contentType: (Location) -> Any?,
    private val items: List<Location>,
) : (Int) -> Any? {

    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
