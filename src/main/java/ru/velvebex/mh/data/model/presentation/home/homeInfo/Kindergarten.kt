package ru.velvebex.mh.data.model.presentation.home.homeInfo

import android.view.View
import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * A kindergarten near a house, a row of the house info list.
 */
class Kindergarten : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    /**
     * A row without a description hides that line.
     */
    val descriptionVisibility: Int
        get() = if (description.isNullOrBlank()) View.GONE else View.VISIBLE

    var name: String? = null

    var address: String? = null

    var description: String? = null

    var phone: String? = null

    var icon: String? = null
}
