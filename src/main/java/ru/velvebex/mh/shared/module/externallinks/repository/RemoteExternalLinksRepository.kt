/*
 * Loads external links for one account from the remote API and wraps them in a query result.
 */
package ru.velvebex.mh.shared.module.externallinks.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.externallinks.api.ExternalLinksApi
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteExternalLinksRepository(
    val account: Account,
    val api: ExternalLinksApi,
) : BaseRepository<ExternalLink>() {

    /**
     * The parameters never narrow the request, so every query fetches all links for the account
     * and only echoes the parameters back beside the items.
     */
    override suspend fun query(params: List<Parameter>): QueryResult<ExternalLink> {
        val response = api.getExternalLinks(account.id)
        return QueryResult(params, response.items)
    }

}
