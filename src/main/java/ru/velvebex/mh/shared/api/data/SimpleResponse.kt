/*
 * Serializable wrapper holding one value of type T under the "response" key.
 */
package ru.velvebex.mh.shared.api.data

import kotlinx.serialization.Serializable

@Serializable
class SimpleResponse<T>(val response: T)
