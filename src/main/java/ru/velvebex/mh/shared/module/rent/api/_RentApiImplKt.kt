/*
 * Adds a Ktorfit extension that builds the RentApi implementation on that instance.
 */
package ru.velvebex.mh.shared.module.rent.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createRentApi(): RentApi = _RentApiImpl(this)
