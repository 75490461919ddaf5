/*
 * Serializable Parameter holding a category id; the serial name "CategoryId" identifies it in
 * polymorphic encoding.
 */
package ru.velvebex.mh.shared.module.article.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("CategoryId")
data class CategoryId(
    val id: Long,
) : Parameter
