/*
 * Extension factory that builds a RatingApi from any Ktorfit instance.
 */
@file:JvmName("_RatingApiImplKt")

package ru.velvebex.mh.shared.module.rating.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createRatingApi(): RatingApi = _RatingApiImpl(this)
