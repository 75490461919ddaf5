package ru.velvebex.mh.shared.module.auth.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Each call returns a new implementation bound to this Ktorfit instance.
 */
public fun Ktorfit.createAuthApi(): AuthApi = _AuthApiImpl(this)
