/*
 * Declares the HTTP contract for fetching external link slides as a simple list response.
 */
package ru.velvebex.mh.shared.module.externallinks.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink

interface ExternalLinksApi {
    /**
     * The account id is passed as a request tag, not as part of the path or query string.
     */
    @GET("external-links/slides")
    suspend fun getExternalLinks(@Tag accountId: String): SimpleListResponse<ExternalLink>
}
