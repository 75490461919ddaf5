/*
 * Parcelable house record where only id must be given; every other field defaults to an empty
 * string, zero or false.
 */
package ru.velvebex.mh.data.model.presentation.home.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class House(
    val id: Long,
    val name: String = "",
    val avatar: String = "",
    val customAvatar: String = "",
    val address: String = "",
    val city: String = "",
    val houseInfo: String = "",
    val countNotices: Int = 0,
    val isMkd: Boolean = false
) : Parcelable
