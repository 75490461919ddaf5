/*
 * Maps an index to the non-null key the given lambda derives from that tab.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.MainCard

class DgTwinPassportItemKey(
    private val key: (MainCard.Content.Tab) -> Any,
    private val items: List<MainCard.Content.Tab>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
