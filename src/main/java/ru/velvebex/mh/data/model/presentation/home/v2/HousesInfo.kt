/*
 * Parcelable bundle of a House list with a limit flag and a notice total, all defaulted.
 */
package ru.velvebex.mh.data.model.presentation.home.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HousesInfo(
    val isLimitReached: Boolean = false,
    val totalNotices: Int = 0,
    val houses: List<House> = emptyList()
) : Parcelable
