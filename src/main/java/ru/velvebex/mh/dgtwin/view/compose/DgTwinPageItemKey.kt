/*
 * Maps an index to the non-null key the given lambda derives from that passport.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.Passport

class DgTwinPageItemKey(
    private val key: (Passport) -> Any,
    private val items: List<Passport>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
