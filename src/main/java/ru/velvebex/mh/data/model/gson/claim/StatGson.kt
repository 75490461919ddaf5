/*
 * Holds a named count, defaulting to zero and an empty name.
 */
package ru.velvebex.mh.data.model.gson.claim

data class StatGson (
    val count: Int = 0,
    val name: String? = "",
)
