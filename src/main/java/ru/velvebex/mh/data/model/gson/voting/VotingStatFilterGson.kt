/*
 * Wraps one Long status, used as the filter of VotingStatObjGson.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingStatFilterGson(
        val status: Long
)
