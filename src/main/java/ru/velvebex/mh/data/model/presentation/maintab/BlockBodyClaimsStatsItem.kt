/*
 * Holds counts and labels for active and ready items as one parcelable main-tab entry, with id and
 * type from MainTabItem defaults.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Counters default to 0 and names to null, so an entry built with no arguments is valid.
 */
@Parcelize
data class BlockBodyClaimsStatsItem(
    val counterActive: Int = 0,
    val nameActive: String? = null,
    val counterReady: Int = 0,
    val nameReady: String? = null
) : MainTabItem, Parcelable {

    override fun getItemId(): Long {
        return super.getItemId()
    }

    override fun getType(): String? {
        return super.getType()
    }

    /**
     * The two constants pair with the counterActive/nameActive and counterReady/nameReady fields.
     */
    enum class StatsType {
        ACTIVE, READY
    }

}
