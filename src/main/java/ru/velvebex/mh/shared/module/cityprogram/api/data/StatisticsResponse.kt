package ru.velvebex.mh.shared.module.cityprogram.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramStat

/** Соответствует ответу API метода «Статистика». */
@Serializable
data class StatisticsResponse(val response: Response) : ItemsResponse<CityProgramStat> {

    /**
     * Exposes the nested list, so ItemsResponse callers need not know the JSON nests it under the
     * "program" key.
     */
    override val items
        get() = response.stats

    /**
     * Ответ API.
     *
     * @param stats Массив с данными статистики
     */
    @Serializable
    data class Response(@SerialName("program") val stats: List<CityProgramStat>)
}
