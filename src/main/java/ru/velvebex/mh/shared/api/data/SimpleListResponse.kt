/*
 * Serializable ItemsResponse whose list is read from and written to the "response" key.
 */
package ru.velvebex.mh.shared.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleListResponse<T>(
	@SerialName("response")
	override val items: List<T>
) : ItemsResponse<T>
