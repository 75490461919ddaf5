/*
 * Declares one GET call for notification counters, where the account id is passed as a request tag
 * rather than in the URL.
 */
package ru.velvebex.mh.shared.module.core.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.module.constructionworks.api.data.NotificationCountersResponse

interface CoreApi {

    @GET("notifications/counters")
    suspend fun getCounters(@Tag accountId: String): NotificationCountersResponse

}
