/*
 * Maps the houses response and each house into presentation models, filling absent fields with
 * defaults: empty strings, zero notices, false for the flag and an empty list when houses is
 * missing.
 */
@file:JvmName("HouseMapperKt")

package ru.velvebex.mh.data.mapper

import ru.velvebex.mh.data.model.gson.home.v2.HouseGson
import ru.velvebex.mh.data.model.gson.home.v2.HousesResponseGson
import ru.velvebex.mh.data.model.presentation.home.v2.House
import ru.velvebex.mh.data.model.presentation.home.v2.HousesInfo

fun HousesResponseGson.transformToPresentation() = HousesInfo(
    isLimitReached,
    totalNotices,
    houses?.transformToPresentationList() ?: emptyList()
)


/**
 * Only id is copied without a default.
 */
fun HouseGson.transformToPresentation() = House(
    id = id,
    name = name ?: "",
    avatar = avatar ?: "",
    customAvatar = customAvatar ?: "",
    address = address ?: "",
    city = city ?: "",
    houseInfo = houseInfo ?: "",
    countNotices = countNotices ?: 0,
    isMkd = isMkd ?: false
)


fun List<HouseGson>.transformToPresentationList(): List<House> =
    this.map { it.transformToPresentation() }
