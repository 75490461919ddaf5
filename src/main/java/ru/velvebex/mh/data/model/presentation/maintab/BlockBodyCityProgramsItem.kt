/*
 * Wraps a list of city programs and their statistics as one main-tab entry; both overrides defer
 * to the MainTabItem defaults.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.StatisticsResponse

/**
 * Not a data class, and an interface cannot supply equals, so two instances are equal only when
 * they are the same object.
 */
class BlockBodyCityProgramsItem(val items: List<CityProgram>, val stats: StatisticsResponse) : MainTabItem {

    override fun getItemId(): Long {
        return super.getItemId()
    }

    override fun getType(): String? {
        return super.getType()
    }

}
