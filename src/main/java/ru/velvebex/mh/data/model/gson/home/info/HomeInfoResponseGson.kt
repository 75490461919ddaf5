/*
 * Describes the home info response that Gson fills from JSON: a house, a company and an info block
 * holding passport entries, awards and contact item lists. The nested classes use BEAN
 * serialization with a @ParcelConstructor. Their hand-written wrappers rebuild them through that
 * constructor with named arguments.
 */
package ru.velvebex.mh.data.model.gson.home.info

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import ru.velvebex.mh.data.model.gson.BaseResponseGson

class HomeInfoResponseGson(

    val house: HouseGson?,
    val company: CompanyGson?,
    val info: InfoGson?

) : BaseResponseGson() {

    @Parcel(Parcel.Serialization.BEAN)
    class HouseGson @ParcelConstructor constructor(

        val id: Long = 0,
        @SerializedName("background") val avatar: String?,
        @SerializedName("isMy") val my: Boolean = false,
        val name: String?,
        val address: String?,
        val city: String?,
        val description: String?

    )

    @Parcel(Parcel.Serialization.BEAN)
    class InfoGson @ParcelConstructor constructor(

        val description: String?,
        val passport: List<PassportGson>?,
        val awards: List<AwardGson>?,
        val social: List<InfoItemGson>?,
        val municipal: List<InfoItemGson>?,
        val police: List<InfoItemGson>?,
        val doctors: List<InfoItemGson>?,
        val map: MapGson?

    )

    @Parcel(Parcel.Serialization.BEAN)
    class PassportGson @ParcelConstructor constructor(

        val label: String?,
        val value: String?,
        @SerializedName("isArea") val area: Boolean = false,
        val unit: String?

    )

    @Parcel(Parcel.Serialization.BEAN)
    class AwardGson @ParcelConstructor constructor(

        val name: String?,
        val desc: String?,
        val image: String?

    )

    @Parcel(Parcel.Serialization.BEAN)
    class InfoItemGson @ParcelConstructor constructor(

        val title: String?,
        val type: String?,
        val address: String?,
        val position: String?,
        val phones: List<String?>?,
        val email: List<String?>?,
        val icon: String?,
        val iconSvg: String?,
        val houseId: Long?,
        val objectId: Long?,
        val categoryId: Long?

    )

}
