/*
 * Wraps a Category.Page with its row position and count. The id is the page url name, or a new
 * random UUID for each instance when that name is missing.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.adapter.HasId
import java.util.UUID

internal data class PageItem(
    override val content: Category.Page,
    override val position: Int,
    override val count: Int
) : PositionAwareItem<Category.Page>, HasId<String> {

    override val id = content.identity?.pageUrlName ?: UUID.randomUUID().toString()
}
