/*
 * One statistic entry with total and unread counts plus an optional status filter.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingStatObjGson(
        val count: Int,
        val countUnread: Int,
        val name: String = "",
        val filter: VotingStatFilterGson?
)
