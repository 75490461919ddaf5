/*
 * A titled group of ExternalLink entries with a hasMore flag; its id is -1 and its type is null,
 * both taken from the interface defaults.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import ru.velvebex.mh.data.model.presentation.config.ExternalLink

class UsefulServicesItem(val title: String, val items: List<ExternalLink>, val hasMore: Boolean) : MainTabItem
{
    override fun getItemId(): Long = super.getItemId()

    override fun getType(): String? = super.getType()
}
