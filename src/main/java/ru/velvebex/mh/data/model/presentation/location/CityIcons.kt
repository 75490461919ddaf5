/*
 * Parcelable set of icon strings held by City; gray is required, the others default empty.
 */
package ru.velvebex.mh.data.model.presentation.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityIcons(
    val gray: String,
    val white: String = "",
    val svg: String = ""
) : Parcelable
