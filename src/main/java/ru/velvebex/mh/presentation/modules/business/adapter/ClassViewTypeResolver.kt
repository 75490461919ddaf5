/*
 * Picks a view type from the first map entry whose class matches the item.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import androidx.recyclerview.widget.RecyclerView

class ClassViewTypeResolver(
    val valueToItemType: Map<Class<out Any>, Int>
) : ViewTypeResolver<Any> {
    override fun getViewType(adapter: RecyclerView.Adapter<*>, position: Int, item: Any): Int {
        // No match gives negative INVALID_TYPE, which ListAdapter skips.
        return valueToItemType.entries.find { entry ->
            entry.key.isInstance(item)
        }?.value ?: RecyclerView.INVALID_TYPE
    }
}
