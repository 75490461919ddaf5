/*
 * Lists the address levels, declared from city down to building.
 */
package ru.velvebex.mh.shared.module.city.ui

enum class LocationPart {
    CITY, DISTRICT, STREET, BUILDING
}
