/*
 * Maps claim and claim-statistics response models into presentation models, turning absent strings
 * into empty ones while leaving nested objects nullable. A claims response is converted claim by
 * claim first, and the resulting list feeds the total count of new history entries.
 */
@file:JvmName("ClaimMapperKt")

package ru.velvebex.mh.data.mapper

import ru.velvebex.mh.data.model.gson.claim.ClaimGson
import ru.velvebex.mh.data.model.gson.claim.ClaimHistoryUpdateGson
import ru.velvebex.mh.data.model.gson.claim.ClaimResponseGson
import ru.velvebex.mh.data.model.gson.claim.ClaimStatusGson
import ru.velvebex.mh.data.model.gson.claim.ClaimsStatGson
import ru.velvebex.mh.data.model.gson.claim.StatGson
import ru.velvebex.mh.data.model.presentation.claim.stat.ClaimsStat
import ru.velvebex.mh.data.model.presentation.claim.stat.Statistic
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimAllowed
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimHistory
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimStatus
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimsInfo

fun ClaimsStatGson.transformToPresentation() = ClaimsStat(
    active?.transformToPresentation(),
    archive?.transformToPresentation()
)


fun StatGson.transformToPresentation() = Statistic(count, name.orEmpty())


fun ClaimResponseGson.transformToPresentation(): ClaimsInfo {
    // A missing claims array gives an empty list, so the notice total becomes 0.
    val list = claims?.transformToPresentationList() ?: emptyList()
    return ClaimsInfo(collectTotalNotices(list), isHasClaims, list, null)
}


// Sums the number of new history entries over all claims
private fun collectTotalNotices(items: List<Claim>): Int {
    // Claims without history add nothing, so claims with countNew 2, with no history, and with
    // countNew 3 give a total of 5.
    var total = 0
    for (claim in items) {
        val history = claim.history
        if (history != null) {
            total += history.countNew
        }
    }
    return total
}


/**
 * Nested status, history and allowed flags stay null when absent, and the executor field carries
 * only the executor's name or null.
 */
fun ClaimGson.transformToPresentation() = Claim(
    id,
    num,
    lastModified,
    isUnread,
    type.orEmpty(),
    group.orEmpty(),
    address.orEmpty(),
    status?.transformToPresentation(),
    comment.orEmpty(),
    history?.transformToPresentation(),
    iconUrl.orEmpty(),
    currentExecutor?.name,
    allowed?.let { ClaimAllowed(it.comment, it.close, it.confirm, it.canShowDetail) }
)


fun ClaimStatusGson.transformToPresentation() = ClaimStatus(
    title.orEmpty(),
    color.orEmpty()
)


/**
 * Only the string field gets an empty default; both counts pass through unchanged.
 */
fun ClaimHistoryUpdateGson.transformToPresentation() = ClaimHistory(
    count, newCount.orEmpty(), countNew
)


fun List<ClaimGson>.transformToPresentationList(): List<Claim> = this.map { it.transformToPresentation() }
