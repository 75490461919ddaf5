/*
 * Builds the generated SupportApi implementation for this Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.support.api

import de.jensklingenberg.ktorfit.Ktorfit

fun Ktorfit.createSupportApi(): SupportApi = _SupportApiImpl(this)
