/*
 * Serializable error body; both fields fall back to null when absent.
 */
package ru.velvebex.mh.shared.api.data

import kotlinx.serialization.Serializable

@Serializable
class ApiError(
	val status: String? = null,
	val message: String? = null,
)
