package ru.velvebex.mh.data.model.presentation.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Город
 */
@Parcelize
data class City(
    val id: Long,
    val name: String = "",
    val icon: String = "",
    val icons: CityIcons?,
    val prefix: String = ""
) : Parcelable
