/*
 * Models a rent contract that kotlinx.serialization decodes, with nested types for label–value
 * rows, titled money amounts, status, colour legend and settings. The serialized keys "name" and
 * "setting" map to title and settings. Every field except id defaults to null, so a missing key
 * decodes as null.
 */
package ru.velvebex.mh.shared.module.rent.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * Договор аренды
 */
@Serializable
data class RentContract(
    override val id: String,
    // Наименование договора
    @SerialName("name")
    override val title: String? = null,
    // Список строк с наименованием и значением
    val items: List<Info>? = null,
    // Текущее начисление за аренду
    val rent: TitledMoney? = null,
    //	Пени
    val peni: TitledMoney? = null,
    // Статус
    val status: Status? = null,
    // Описание цветов
    val legend: Legend? = null,
    // Дата и время синхронизации
    val dateSynchronize: Long? = null,
    // Настройки
    @SerialName("setting")
    val settings: Settings? = null
) : WithStringId, WithTitle {

    @Serializable
    data class Info(
        override val title: String,
        val value: String
    ) : WithTitle

    /**
     * Shared shape for the rent and peni amounts, pairing a label with a Money value.
     */
    @Serializable
    data class TitledMoney(
        override val title: String,
        val value: Money
    ) : WithTitle

    @Serializable
    data class Status(
        val active: Boolean,
        val name: String
    )

    /**
     * Both rows lack defaults, so input missing either one fails to decode.
     */
    @Serializable
    data class Legend(
        val overpayment: Row,
        val debt: Row
    ) {
        /**
         * The color arrives as a string and is stored as a Long via ColorAsStringSerializer; it
         * stays null when absent.
         */
        @Serializable
        data class Row(
            override val title: String,
            @Serializable(with = ColorAsStringSerializer::class) val color: Long? = null
        ) : WithTitle
    }

    @Serializable
    data class Settings(
        val notifications: Boolean
    )
}
