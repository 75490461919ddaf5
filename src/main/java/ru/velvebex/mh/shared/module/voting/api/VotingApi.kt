/*
 * Declares the city-scoped voting endpoints as suspend HTTP GET calls. Each call passes the
 * account id as a request tag, not as part of the URL, puts the city id into the path and returns
 * the decoded response body.
 */
package ru.velvebex.mh.shared.module.voting.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.QueryMap
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.module.voting.data.VotingStat

@Suppress("ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT")
interface VotingApi {

    @GET("voting/city/{cityId}/filter")
    suspend fun getVotingFilters(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
    ): VotingFilters

    /**
     * Each filters entry becomes one query parameter, with its Long value sent as text; a null map
     * adds no parameters.
     */
    @GET("voting/city/{cityId}/voting")
    suspend fun getVotingList(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @QueryMap filters: Map<String, Long>?
    ): SimpleListResponse<Voting>

    /**
     * The voting id fills a second path slot after the v2 segment.
     */
    @GET("voting/city/{cityId}/voting/v2/{votingId}")
    suspend fun getVotingDetails(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @Path("votingId") votingId: Long,
    ): SimpleResponse<VotingDetails>

    @GET("voting/city/{cityId}/stat")
    suspend fun getVotingStats(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
    ): SimpleResponse<VotingStat>
}
