package ru.velvebex.mh.shared.module.digitaltwin.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Builds the DigitalTwinApi implementation bound to this Ktorfit instance.
 */
fun Ktorfit.createDigitalTwinApi(): ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi = ru.velvebex.mh.shared.module.digitaltwin.api._DigitalTwinApiImpl(this)
