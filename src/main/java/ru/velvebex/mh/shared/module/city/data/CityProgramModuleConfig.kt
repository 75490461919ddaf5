package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.Serializable

/**
 * The flag has no default, so decoding fails when it is absent.
 */
@Serializable
data class CityProgramModuleConfig(
    /**
     * Возможность пользователям задавать вопросы в сервисе
     */
    val enableUserQuestions: Boolean,
)
