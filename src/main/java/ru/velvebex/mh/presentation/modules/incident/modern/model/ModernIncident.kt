/*
 * Models one incident as parsed by Gson, with nested contractor, phone, location and status types,
 * and converts it into the app's presentation Incident. toIncident copies id, title, map, icon and
 * description, turns the untyped date map's "lastUpdate" into createdAt, and rebuilds contractors
 * with their phones as HomeContacts.Contact objects. The status color, read through ColorAdapter
 * as an Int, becomes a "#"-prefixed hex string.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.data.model.presentation.home.HomeContacts

data class ModernIncident(
    val id: Long,

    val number: Long?,
    @SerializedName("icon") val iconUrl: String?,
    @SerializedName("staticMap") val staticMapUrl: String?,

    val title: String,
    val subtitle: String,
    val status: Status,

    val description: String?,
    val location: Location,

    val contractors: List<Contractor>,

    val date: Map<String, Any?>,
) {
    data class Contractor(@SerializedName("name") val title: String?, val phones: List<Phone>) {
        data class Phone(val number: String, val comment: String)
    }

    data class Location(val title: String)

    data class Status(
        val type: String,
        val title: String,
        @JsonAdapter(ColorAdapter::class)
        val color: Int?
    )

    fun toIncident(): Incident = Incident().also {
        it.extId = this.id
        it.title = this.title
        it.staticMap = this.staticMapUrl
        it.icon = this.iconUrl
        // "lastUpdate" is a timestamp in seconds
        (this.date["lastUpdate"] as? Double)?.let { d -> it.createdAt = Date(d.times(1000).toLong()) }
        it.description = this.description
        /**
         * Contractor and phone order is kept as received.
         */
        it.contractors = this.contractors.map { modernContractor ->
            Incident.Contractor().also { contractor ->
                contractor.title = modernContractor.title
                contractor.phones = modernContractor.phones.map { modernPhone ->
                    HomeContacts.Contact().also { phone ->
                        phone.number = modernPhone.number
                        phone.comment = modernPhone.comment
                    }
                }
            }
        }
        it.status = Incident.Status().also { status ->
            status.title = this.status.title
            // Integer.toHexString treats the Int as unsigned and does not pad, so 0xFF336699 gives
            // "#ff336699" and a null color gives "#0".
            status.setColor("#" + Integer.toHexString(this.status.color ?: 0))
        }
    }
}
