/*
 * Creates view holders through the base layout provider and hands each one this provider's
 * SVGIconCache, so all holders from one provider share a cache.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.IconCacheViewHolder
import ru.velvebex.mh.presentation.modules.business.view.SVGIconCache

class IconCacheViewHolderProvider<V : IconCacheViewHolder>(
	@LayoutRes layoutId: Int,
	viewHolderClass: Class<V>,
	val iconCache: SVGIconCache = SVGIconCache()
) : LayoutViewHolderProvider<V>(layoutId, viewHolderClass) {
	
	/**
	 * The cache is assigned only after the base has built the holder, so it is unset during holder
	 * construction.
	 */
	override fun createViewHolder(parent: ViewGroup): V {
		val holder = super.createViewHolder(parent)
		holder.iconCache = iconCache
		return holder
	}
}
