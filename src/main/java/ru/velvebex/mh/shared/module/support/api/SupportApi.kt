/*
 * Declares the support endpoints as Ktorfit suspend functions. Each one passes the account id as a
 * request tag, so it never becomes part of the URL.
 */
package ru.velvebex.mh.shared.module.support.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.data.TicketType

interface SupportApi {
    @GET("support/types")
    suspend fun getTicketsTypes(
        @Tag accountId: String,
    ): SimpleListResponse<TicketType>

    /**
     * The page number is sent as a query parameter, so a caller walks through the tickets page by
     * page.
     */
    @GET("support/tickets")
    suspend fun getTickets(
        @Tag accountId: String,
        @Query("page") page: Int,
    ): TotalListResponse<SupportTicket>

    @GET("support/ticket/view/{ticketId}")
    suspend fun getTicketDetails(
        @Tag accountId: String,
        @Path("ticketId") ticketId: Long,
    ): SimpleResponse<SupportTicket>
}
