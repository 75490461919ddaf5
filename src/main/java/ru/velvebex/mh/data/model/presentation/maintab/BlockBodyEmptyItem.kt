/*
 * Describes an empty-state block for a BlockType, with a title, description and icon, as a
 * parcelable main-tab entry.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockBodyEmptyItem(val type: BlockType, val title: String = "", val description: String = "", val icon: Int) : MainTabItem, Parcelable {

    override fun getType(): String? {
        return super.getType()
    }

    override fun getItemId(): Long {
        // The title's hash is widened to Long before the description's hash is added, so the sum
        // cannot overflow Int. Equal title and description give equal ids whatever the type or
        // icon.
        return title.hashCode().toLong() + description.hashCode()
    }

}
