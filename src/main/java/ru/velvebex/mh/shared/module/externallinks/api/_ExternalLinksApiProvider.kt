/*
 * Lets Ktorfit build ExternalLinksApi through its ClassProvider interface, returning the same
 * implementation as createExternalLinksApi.
 */
package ru.velvebex.mh.shared.module.externallinks.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _ExternalLinksApiProvider : ClassProvider<ExternalLinksApi> {
    override fun create(_ktorfit: Ktorfit): ExternalLinksApi = _ExternalLinksApiImpl(_ktorfit = _ktorfit)
}
