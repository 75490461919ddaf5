package ru.velvebex.mh.data.model.presentation.home.homeInfo

import org.parceler.Parcel
import ru.velvebex.mh.data.model.presentation.BaseModel

/**
 * The management company of a house, a row of the house info list.
 */
@Parcel(Parcel.Serialization.BEAN)
class Company : BaseModel {
    override fun getDelegateId(): Long = hashCode().toLong()

    var inn: String? = null

    var avatar: String? = null

    var countObj: Int = 0

    var rating: Float = 0f

    var name: String? = null

    var address: String? = null

    var phone: String? = null

    var url: String? = null
}
