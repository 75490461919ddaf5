/*
 * Turns a per-passport content-type function into an index-based one; an out-of-range index throws
 * before contentType runs.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.Passport

internal class SelectedPassportContentType(
    private val contentType: (item: Passport) -> Any?,
    private val items: List<Passport>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
