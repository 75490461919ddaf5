/*
 * One voting filter entry, which pairs a numeric id with a name.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingFilterGson(
    val id: Long,
    val name: String = ""
)
