/*
 * Turns a key function over Location into one over indexes into items.
 */
package ru.velvebex.mh.shared.module.city.ui

import ru.velvebex.mh.shared.module.city.data.Location

class CityItemKeyFunction(
    private val key: (Location) -> Any?,
    private val items: List<Location>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = key(items[index])
}
