/*
 * Holds a voting city that carries only a full name, defaulting to empty.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingCityGson(
    val fullName: String = "",
)
