/*
 * Holds nullable StatGson values for active and archive.
 */
package ru.velvebex.mh.data.model.gson.claim

data class ClaimsStatGson(
    val active: StatGson?,
    val archive: StatGson?
)
