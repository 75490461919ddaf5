/*
 * Adds a Ktorfit extension that builds the CoreApi implementation bound to that instance.
 */
@file:JvmName("_CoreApiImplKt")

package ru.velvebex.mh.shared.module.core.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createCoreApi(): CoreApi = _CoreApiImpl(this)
