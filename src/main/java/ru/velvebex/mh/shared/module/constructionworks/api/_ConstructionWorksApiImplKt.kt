/*
 * Creates a new ConstructionWorksApi implementation bound to this Ktorfit instance on each call.
 */
@file:JvmName("_ConstructionWorksApiImplKt")

package ru.velvebex.mh.shared.module.constructionworks.api

import de.jensklingenberg.ktorfit.Ktorfit

internal fun Ktorfit.createConstructionWorksApi(): ConstructionWorksApi{
    return _ConstructionWorksApiImpl(this)
}
