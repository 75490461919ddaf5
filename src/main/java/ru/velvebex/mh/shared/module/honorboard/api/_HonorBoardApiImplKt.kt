/*
 * Extension that builds a HonorBoardApi bound to this Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.honorboard.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createHonorBoardApi(): HonorBoardApi = _HonorBoardApiImpl(this)
