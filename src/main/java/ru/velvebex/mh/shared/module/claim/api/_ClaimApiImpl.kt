package ru.velvebex.mh.shared.module.claim.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Binds a ClaimApi instance to this Ktorfit configuration.
 */
public fun Ktorfit.createClaimApi(): ClaimApi = _ClaimApiImpl(this)
