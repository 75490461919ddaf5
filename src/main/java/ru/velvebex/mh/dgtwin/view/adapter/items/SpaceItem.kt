/*
 * An identified row carrying a height that the holder scales by density.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import ru.velvebex.mh.dgtwin.view.adapter.HasId

internal class SpaceItem(override val id: String, val height: Float) : HasId<String>
