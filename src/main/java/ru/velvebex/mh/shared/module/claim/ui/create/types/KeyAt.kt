/*
 * Turns a function that keys each claim type into a lookup by list position.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

internal class KeyAt(
    private val key: (ClaimTypes.BasicType) -> Any,
    private val items: List<ClaimTypes.BasicType>,
) : (Int) -> Any {

    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
