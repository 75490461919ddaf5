package ru.velvebex.mh.shared.module.profile.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Used by ProfileModule to build the single ProfileApi instance.
 */
fun Ktorfit.createProfileApi(): ProfileApi {
    return _ProfileApiImpl(this)
}
