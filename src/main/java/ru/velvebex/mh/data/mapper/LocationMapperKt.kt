/*
 * Maps areas with their cities and city icon sets into presentation models field by field. Each
 * area converts its city list through the city list mapper, and a city keeps null icons when its
 * icon set is absent.
 */
@file:JvmName("LocationMapperKt")

package ru.velvebex.mh.data.mapper

import ru.velvebex.mh.data.model.gson.location.AreaGson
import ru.velvebex.mh.data.model.gson.location.CityGson
import ru.velvebex.mh.data.model.gson.location.CityIconsGson
import ru.velvebex.mh.data.model.presentation.location.Area
import ru.velvebex.mh.data.model.presentation.location.City
import ru.velvebex.mh.data.model.presentation.location.CityIcons

fun AreaGson.transformToPresentation(): Area = Area(id, name, cities.transformToPresentationCityList())


fun List<AreaGson>.transformToPresentationList(): List<Area> = this.map { it.transformToPresentation() }


fun CityGson.transformToPresentation(): City = City(
    id = id,
    name = name,
    icon = icon,
    icons = icons?.transformToPresentation(),
    prefix = prefix,
)


fun List<CityGson>.transformToPresentationCityList(): List<City> =
    this.map { it.transformToPresentation() }


/**
 * The three icon variants are passed positionally in the order gray, white, svg.
 */
fun CityIconsGson.transformToPresentation(): CityIcons =
    CityIcons(gray, white, svg)
