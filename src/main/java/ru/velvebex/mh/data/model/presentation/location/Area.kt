/*
 * Parcelable area holding its City list; only id is required, and cities defaults to empty.
 */
package ru.velvebex.mh.data.model.presentation.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Area(
        val id: Long,
        val name: String = "",
        val cities: List<City> = emptyList()
) : Parcelable
