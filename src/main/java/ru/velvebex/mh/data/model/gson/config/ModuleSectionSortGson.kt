/*
 * Holds nullable module ids for the first, second and third tab bar slots.
 */
package ru.velvebex.mh.data.model.gson.config

data class ModuleSectionSortGson (
    val tabBarFirstModuleId: Long?,
    val tabBarSecondModuleId: Long?,
    val tabBarThirdModuleId: Long?,
)
