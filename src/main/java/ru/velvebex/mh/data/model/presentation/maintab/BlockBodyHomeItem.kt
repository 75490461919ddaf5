/*
 * Represents one home as a parcelable main-tab entry, with image, counter, alias, address and
 * company name.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockBodyHomeItem(val id: Long, val image: String, val counter: Int, val alias: String,
                             val address: String, val companyName: String
) : MainTabItem, Parcelable {

    override fun getType(): String? {
        return super.getType()
    }

    /**
     * The id passed to the constructor is used unchanged as the item id.
     */
    override fun getItemId(): Long {
        return id
    }

}
