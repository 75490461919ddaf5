/*
 * Holds one construction work as a serializable value that implements AbstractConstructionWork,
 * with its optional fields defaulting to null.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In the serialized form, the status, category and executor keys fill the matching Id properties,
 * and a missing isRead decodes as true.
 */
@Serializable
data class ConstructionWork(
    override val id: String,
    override val number: Long,
    @SerialName("status")
    override val statusId: String? = null,
    @SerialName("category")
    override val categoryId: String? = null,
    @SerialName("executor")
    override val executorId: Long? = null,
    override val dateStart: AbstractConstructionWork.DateStart,
    override val dateEnd: AbstractConstructionWork.DateEnd,
    override val address: AbstractConstructionWork.Address,

    override val image: String? = null,
    override val description: String? = null,

    val isRead: Boolean = true
) : AbstractConstructionWork
