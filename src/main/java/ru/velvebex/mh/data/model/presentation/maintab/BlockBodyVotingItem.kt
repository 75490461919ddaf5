/*
 * Wraps a VotingStat as a parcelable main-tab entry; the id and type come from MainTabItem
 * defaults.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStat

/**
 * As a data class, two entries are equal whenever their statistic values are equal.
 */
@Parcelize
data class BlockBodyVotingItem(val statistic: VotingStat) : MainTabItem, Parcelable {

    override fun getItemId(): Long {
        return super.getItemId()
    }

    override fun getType(): String? {
        return super.getType()
    }

}
