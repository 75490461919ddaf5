/*
 * A voting type holding a numeric id and a name that defaults to empty.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingTypeGson(
    val id: Long,
    val name: String = ""
)
