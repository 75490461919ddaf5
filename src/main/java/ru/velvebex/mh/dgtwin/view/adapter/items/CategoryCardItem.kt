/*
 * Wraps a Category with its row position and count, and uses the category's id as the item id.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.adapter.HasId

internal class CategoryCardItem(
    override val content: Category,
    override val position: Int,
    override val count: Int
) : PositionAwareItem<Category>, HasId<String> {

    override val id: String
        get() = content.id

    /**
     * Joins up to 10 page names with commas, skipping null names. It is empty when pages is null
     * and is computed once at construction.
     */
    val description = content.pages
        ?.mapNotNull { it.name?.name }
        ?.take(10)
        ?.joinToString(", ")
        ?: ""

}
