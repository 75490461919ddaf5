/*
 * Describes a company record decoded from JSON, with the "name" and "inn" keys mapped onto the
 * shared title and id properties. Nested types hold the phone contacts, the map coordinates, the
 * rating rows and titled lists of label/value items.
 */
package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class CompanyDetails(
    @SerialName("name")
    override val title: String? = null,
    @SerialName("inn")
    override val id: String = "",
    val address: String? = null,
    val contacts: Contacts? = null,
    val mapPoint: MapPoint? = null,
    val back: String? = null,
    val avatar: String? = null,
    val info: Info? = null,
    val infoBlocks: List<InfoBlock>? = null,
) : WithTitle, WithStringId {

    @Serializable
    data class Contacts(val phone: Phone? = null, val dispatcher: List<Phone>? = null, val division: List<Phone>? = null) {
        @Serializable
        data class Phone(val number: String? = null, val comment: String? = null)
    }

    /**
     * Only boss, hourWork, hourPrivateWork and reformaUrl feed block, in that order; with just
     * boss and hourWork set, block holds two items, and the rating fields never appear in it.
     */
    @Serializable
    data class Info(
        val boss: String? = null,
        val hourWork: String? = null,
        val hourPrivateWork: String? = null,
        val reformaUrl: String? = null,
        val ratingDate: String? = null,
        val ratingCount: Int? = null,
        val ratingTable: List<Rating>? = null,
    ) {
        // Summary block built from the present contact fields, null when none of them is set
        val block: InfoBlock? = listOfNotNull(
            boss?.let { InfoBlock.Item(title = "Руководитель", value = boss) },
            hourWork?.let { InfoBlock.Item(title = "Рабочие часы", value = hourWork) },
            hourPrivateWork?.let { InfoBlock.Item(title = "Часы приема граждан", value = hourPrivateWork) },
            reformaUrl?.let { InfoBlock.Item(title = "Ссылка на сайте Реформа ЖКХ", value = reformaUrl) }
        ).let { if (it.isEmpty()) null else InfoBlock(title = "Информация", data = it) }

        @Serializable
        data class Rating(val title: String? = null, val text: String? = null, val isTitle: Boolean = false)
    }

    /**
     * Unlike most fields here, title has no default value.
     */
    @Serializable
    data class InfoBlock(val title: String?, val data: List<Item>? = null) {
        /**
         * The title is read from and written to the "label" key.
         */
        @Serializable
        data class Item(
            @SerialName("label")
            override val title: String?,
            val value: String?
        ) : WithTitle
    }

    /**
     * Neither coordinate has a default, so the JSON must supply both.
     */
    @Serializable
    data class MapPoint(val lat: Double, val lng: Double)
}
