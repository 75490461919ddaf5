/*
 * Holds a claim still being composed, where every field except the id may stay unset until the
 * user fills it in. The location is a polymorphic choice between raw coordinates and a building. A
 * building comes either from the user's house or from a city, district and street selection. Both
 * building variants expose the same building id, flat number and extra info, so callers can treat
 * them alike.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.util.generateUUID

@Serializable
data class ClaimDraft(
    override val id: String = generateUUID(),
    val group: ClaimTypes.Group? = null,
    val type: ClaimTypes.Type? = null,
    val location: Location? = null,
    val message: String? = null,
    val attachments: List<UploadedFile> = emptyList(),
) : WithStringId {

    @Serializable
    sealed interface Location {
        val description: String

        /**
         * These serial names become the type discriminator in serialized data, so renaming one
         * stops older drafts from decoding.
         */
        @SerialName("coordinates")
        @Serializable
        data class Coordinates(
            val lat: Double,
            val lon: Double,
            override val description: String,
        ) : Location

        sealed interface BuildingLocation : Location {
            val buildingId: Long
            val extraInfo: String?
            val flatNumber: String?
        }

        @SerialName("house")
        @Serializable
        data class UserHouse(
            val house: House,
            override val flatNumber: String? = null,
            override val extraInfo: String? = null,
        ) : BuildingLocation {
            override val buildingId: Long get() = house.id
            /**
             * A null house address yields an empty description.
             */
            override val description: String get() = house.address.orEmpty()
        }

        @SerialName("address")
        @Serializable
        data class Address(
            val city: Area.City,
            val district: District,
            val street: Street,
            val building: Building,
            override val flatNumber: String? = null,
            override val extraInfo: String? = null,
        ) : BuildingLocation {
            override val buildingId: Long get() = building.id
            override val description: String get() = building.address.orEmpty()
        }
    }
}
