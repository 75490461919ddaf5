/*
 * Turns a per-passport key function into an index-based one by passing it items[index].
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.Passport

internal class SelectedPassportKey(
    private val key: (item: Passport) -> Any,
    private val items: List<Passport>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key(items[index])
}
