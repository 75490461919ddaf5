package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object still decodes: no permission, a limit of 0,
 * public map off, no rules and no region. The region is read from a string by its own serializer.
 */
@Serializable
data class ClaimModuleConfig(
    /**
     * Права доступа пользователя для создания обращения (заявки).
     * Возможные значения: [PERMISSION_ESIA] и [PERMISSION_PHONE] и [PERMISSION_ESIA_WITH_ADDRESS] и [PERMISSION_ESIA_WITH_ADDRESS_AND_AGE_MORE18]
     */
    val permission: String? = null,

    /**
     * Ограничения на максимальное количество активных (то есть непринятых) обращений пользователя
     */
    val maxLimitActive: Int = 0,

    /**
     * Возможность создавать обращение с указанием координаты на публичной карте
     */
    val isPublicMapEnable: Boolean = false,

    /**
     * Текст с правилами обращения в сервис
     */
    val reportingRules: String? = null,

    /**
     * Регион координаты, из которого пользователь может отправить обращение на сервер.
     * Если он попытается выбрать точку не внутри этой области, то
     * клиенту следует уведомить его об этом и запретить отправку обращения
     * (если параметр == null, то ограничений нет)
     */
    @Serializable(CoordinateRegionAsStringSerializer::class)
    val messageCreationCoordinateRegion: CoordinateRegion? = null
) {
    /**
     * The permission field is a plain string, so a configured value must equal one of these
     * constants exactly, case included.
     */
    companion object {
        /** Доступ к обращениям по подтвержденной ESIA */
        const val PERMISSION_ESIA = "esia"

        /** Доступ к обращениям по подтвержденной ESIA, у которой указан адрес регистрации. */
        const val PERMISSION_ESIA_WITH_ADDRESS = "esiaWithAddress"

        /** Доступ к обращениям по подтвержденной ESIA, у которой указан адрес регистрации и возраст старше 18 лет. */
        const val PERMISSION_ESIA_WITH_ADDRESS_AND_AGE_MORE18 = "esiaWithAddressAndAgeMore18"

        /** Доступ к обращениям анонимным пользователям, имеющим подтвержденный телефон */
        const val PERMISSION_PHONE = "phone"
    }
}
