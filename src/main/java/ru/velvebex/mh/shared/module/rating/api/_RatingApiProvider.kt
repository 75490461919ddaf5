/*
 * Exposes the RatingApi implementation through Ktorfit's ClassProvider interface, creating it from
 * the given Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.rating.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _RatingApiProvider : ClassProvider<RatingApi> {
    override fun create(_ktorfit: Ktorfit): RatingApi = _RatingApiImpl(_ktorfit)
}
