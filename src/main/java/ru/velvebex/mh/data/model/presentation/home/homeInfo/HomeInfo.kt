/*
 * Combines a house record, its info block and a company into one model. Its flat read-only
 * properties each read through the nullable house or info and fall back to null, false or 0 when
 * that part is missing. Parceler bean serialization with @ParcelConstructor rebuilds it through
 * the constructor.
 */
package ru.velvebex.mh.data.model.presentation.home.homeInfo

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson
import ru.velvebex.mh.data.model.gson.home.info.MapGson
import ru.velvebex.mh.data.model.presentation.BaseModel

@Parcel(Parcel.Serialization.BEAN)
class HomeInfo @ParcelConstructor constructor(
    val house: HomeInfoResponseGson.HouseGson?,
    val info: HomeInfoResponseGson.InfoGson?,

    val company: Company?
): BaseModel {

    /**
     * Uses the house id as the delegate id, so every HomeInfo without a house, or with a null id,
     * reports 0.
     */
    override fun getDelegateId(): Long = extId

    val extId: Long get() = house?.id ?: 0L

    val avatar: String? get() = house?.avatar

    /**
     * A missing house and a missing my flag both read as false.
     */
    val isMy: Boolean get() = house?.my ?: false

    val name: String? get() = house?.name

    val address: String? get() = house?.address

    val city: String? get() = house?.city

    val description: String? get() = info?.description

    val passport: List<HomeInfoResponseGson.PassportGson>? get() = info?.passport

    val awards: List<HomeInfoResponseGson.AwardGson>? get() = info?.awards

    val social: List<HomeInfoResponseGson.InfoItemGson>? get() = info?.social

    val municipal: List<HomeInfoResponseGson.InfoItemGson>? get() = info?.municipal

    val police: List<HomeInfoResponseGson.InfoItemGson>? get() = info?.police

    val doctors: List<HomeInfoResponseGson.InfoItemGson>? get() = info?.doctors

    val map: MapGson? get() = info?.map
}
