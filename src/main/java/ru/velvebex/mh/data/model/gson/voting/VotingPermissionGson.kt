/*
 * Groups four nullable fields, including an optional list of VotingCityGson entries.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingPermissionGson(
        val mode: String?,
        val title: String?,
        val description: String?,
        val cities: List<VotingCityGson>?
)
