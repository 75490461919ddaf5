/*
 * Converts incident details into the serializable public incident model and defines that model's
 * nested date and location types. The mapper copies most fields straight across. It joins the
 * affected houses into one location title and turns the optional period into a list of formatted
 * time strings. Several properties are serialized under names that differ from the property names.
 */
package ru.velvebex.mh.shared.module.incident.data

import ru.velvebex.mh.shared.util.formatSimpleDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Throws a NullPointerException when the source id is null, because the public model needs a
 * non-null id.
 */
fun IncidentDetails.toPublicIncident(): PublicIncident {
    // The location is built from the affected houses and handed over to the incident.
    val location = affectedHouses?.let {
        PublicIncident.Location(
            title = it.joinToString("\n")
        )
    }
    return PublicIncident(
        id = id!!,
        number = number,
        status = Incident.Status(status.type, status.title, status.color),
        title = title,
        type = subtitle,
        description = description,
        iconUrl = iconUrl,
        staticMapUrl = staticMapUrl,
        location = location,
        date = PublicIncident.Date(
            lastUpdate = titleDate,
            interval = PublicIncident.Date.Interval(
                text = "",
                list = period?.let {
                    // Start is added only when present, but the end slot is always filled, with a
                    // fixed open-ended label when end is missing; for example, start 100 and no
                    // end give the time formatted from 100000 plus that label.
                    buildList {
                        if (it.start != null)
                            add(formatSimpleDateTime(it.start.toLong() * 1000))
                        if (it.end != null)
                            add(formatSimpleDateTime(it.end.toLong() * 1000))
                        else
                            add("до устранения")
                    }
                } ?: emptyList()
            )
        )
    )
}

@Serializable
data class PublicIncident(
    override val id: Long,
    val number: Long,
    override val status: Incident.Status,
    override val title: String,
    @SerialName("subtitle") override val type: String? = null,
    override val description: String? = null,
    @SerialName("icon") override val iconUrl: String? = null,
    @SerialName("staticMap") val staticMapUrl: String?,
    val date: Date? = null,
    val location: Location? = null,
    val contractors: List<Contractor>? = null,
) : Incident {
    /**
     * Falls back to -1 when no date is present.
     */
    override val updated: Long
        get() = date?.lastUpdate ?: -1

    @Serializable
    data class Date(
        val lastUpdate: Long,
        val interval: Interval
    ) {
        @Serializable
        data class Interval(
            val text: String,
            val list: List<String>
        )
    }

    @Serializable
    data class Location(
        val title: String? = null,
        @SerialName("groupedHousesNumByConglomeration") val groupedHouses: List<City> = emptyList(),
    ) {
        @Serializable
        data class City(
            val id: Long,
            val name: String,
            val fullName: String,
            val streets: List<Street> = emptyList(),
        )
        @Serializable
        data class Street(
            val id: Long,
            val name: String,
            val houses: List<String>
        )
    }
}
