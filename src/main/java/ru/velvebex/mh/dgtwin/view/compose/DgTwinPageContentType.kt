/*
 * Maps an index to the content type the given lambda returns for that passport.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.Passport

class DgTwinPageContentType(
    private val contentType: (Passport) -> Any?,
    private val items: List<Passport>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
