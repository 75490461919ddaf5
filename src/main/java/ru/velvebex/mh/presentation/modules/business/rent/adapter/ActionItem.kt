/*
 * Row data holding an id, a title, a drawable resource icon and a loading flag that is false by
 * default.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import androidx.annotation.DrawableRes
import ru.velvebex.mh.presentation.modules.business.adapter.HasLongId

class ActionItem(
	override val id: Long,
	val title: CharSequence,
	@DrawableRes val icon: Int,
	val loading: Boolean = false
) : HasLongId
