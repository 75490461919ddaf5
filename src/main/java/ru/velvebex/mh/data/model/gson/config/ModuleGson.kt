/*
 * Describes one module by id, names and an optional untyped config map.
 */
package ru.velvebex.mh.data.model.gson.config

data class ModuleGson (
    val id: Long,
    val name: String = "",
    val title: String = "",
    val titleShort: String = "",
    val config: Map<String, Any>? = null
)
