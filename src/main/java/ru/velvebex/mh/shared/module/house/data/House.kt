package ru.velvebex.mh.shared.module.house.data

import ru.velvebex.mh.shared.module.city.data.Building

/**
 * hasAccess copies the building's isMkd flag; cityName passes through unchanged, null included.
 */
fun Building.toHouse(cityName: String?) = House(id = id, address = address, hasAccess = isMkd, cityName = cityName)
