/*
 * Maps an index to the content type the given lambda returns for the tab at that position.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.MainCard

class DgTwinPassportContentType(
    private val contentType: (MainCard.Content.Tab) -> Any?,
    private val items: List<MainCard.Content.Tab>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
