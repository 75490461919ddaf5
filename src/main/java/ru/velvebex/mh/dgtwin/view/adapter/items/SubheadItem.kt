package ru.velvebex.mh.dgtwin.view.adapter.items

import ru.velvebex.mh.dgtwin.view.adapter.HasId

/**
 * Section title row; text may carry spans.
 */
internal class SubheadItem(override val id: String, val text: CharSequence) : HasId<String>
