/*
 * Serves support tickets for one account from the support API in two modes. With a LongIds
 * parameter it fetches each ticket's details. Otherwise it fetches one page of the ticket list and
 * attaches the server's total as a TotalItemsCount attribute.
 */
package ru.velvebex.mh.shared.module.support.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.support.api.SupportApi
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteSupportTicketRepository(
    account: Account,
    val api: SupportApi,
) : BaseAccountRepository<SupportTicket>(account) {
    override suspend fun query(
        parameters: List<Parameter>,
    ): QueryResult<SupportTicket> {
        val ids = parameters.getParameter<LongIds>()
        if (ids == null) {
            // If there is no Page parameter, the first page is requested. A Page of 2 is sent as
            // API page 3.
            val page = parameters.getParameter<Page>()
            // The API numbers pages from 1
            val response = api.getTickets(account.id, (page?.page ?: 0) + 1)
            return QueryResult(
                parameters,
                response.response.items,
                listOf(TotalItemsCount(response.response.total)),
            )
        }

        return QueryResult(
            parameters,
            ids.ids.map {
                api.getTicketDetails(account.id, it).response
            },
        )
    }
}
