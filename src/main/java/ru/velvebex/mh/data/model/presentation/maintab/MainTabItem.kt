/*
 * Common type for main-tab entries; by default the id is -1 and the type is null.
 */
package ru.velvebex.mh.data.model.presentation.maintab

interface MainTabItem
{
    fun getItemId(): Long = -1L

    fun getType(): String? = null
}
