/*
 * Lets an item supply its own RecyclerView view type.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

interface ViewTypeAware {
    val viewType: Int
}
