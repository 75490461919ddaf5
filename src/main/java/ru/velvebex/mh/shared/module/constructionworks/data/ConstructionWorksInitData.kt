/*
 * Holds a city's construction-works reference lists and builds id-keyed lookup maps from them
 * once, when the object is created.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class ConstructionWorksInitData(
    val cityId: Long = 0L,
    val statuses: List<Status>,
    val categories: List<Category>,
    val executors: List<Executor>,
) : WithLongId {
    /**
     * The id is cityId, so an instance made without cityId reports 0.
     */
    override val id: Long
        get() = cityId

    /**
     * associateBy keeps the last element for a repeated id, and the same holds for the category
     * and executor maps.
     */
    val statusMap = statuses.associateBy { status -> status.id }

    val categoryMap = categories.associateBy { category -> category.id }

    val executorMap = executors.associateBy { executor -> executor.id }

    @Serializable
    data class Executor(
        override val id: Long,
        @SerialName("name") override val title: String,
        val type: String,
    ) : WithLongId, WithTitle
}
