/*
 * Extension that builds the OpenDataApi implementation from a Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.opendata.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createOpenDataApi(): OpenDataApi = _OpenDataApiImpl(this)
