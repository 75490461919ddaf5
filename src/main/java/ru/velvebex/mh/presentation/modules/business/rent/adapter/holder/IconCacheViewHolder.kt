/*
 * Base holder that gives subclasses a nullable SVGIconCache slot, which starts null until
 * something assigns it.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.velvebex.mh.presentation.modules.business.view.SVGIconCache

open class IconCacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var iconCache: SVGIconCache? = null

}
