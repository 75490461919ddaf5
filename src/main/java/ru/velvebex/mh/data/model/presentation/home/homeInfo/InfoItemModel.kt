/*
 * A mutable info entry for a house, with nullable fields and two derived view values: the name's
 * visibility and a comma-joined phone string.
 */
package ru.velvebex.mh.data.model.presentation.home.homeInfo

import android.view.View
import ru.velvebex.mh.data.model.presentation.BaseModel

class InfoItemModel: BaseModel {
    /**
     * Derived from hashCode, so two entries whose hash codes collide share an id.
     */
    override fun getDelegateId(): Long = hashCode().toLong()

    val nameVisibility: Int
        get() {
            // A null or blank name gives GONE, so the name view takes no space.
            return if (name.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    val phone: String?
        get() {
            // Null when phones is null, and an empty string for an empty list; ["1","2"] gives "1,
            // 2".
            return phones?.joinToString(", ")
        }

    var houseId: Long? = null

    var categoryId: Long? = null

    var objectId: Long? = null

    var type: String? = null

    var position: String? = null

    var icon: String? = null

    var iconSvg: String? = null

    var name: String? = null

    var phones: List<String>? = null

    var email: List<String>? = null

    var description: String? = null

    var address: String? = null
}
