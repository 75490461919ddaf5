/*
 * Answers CityProgram queries from CityProgramApi in one of three modes, checked in this order:
 * fetch each listed id, fetch one requested page, or read pages until all programs are collected.
 * LongIds takes precedence over Page when both are given. Every request uses the account's id.
 */
package ru.velvebex.mh.shared.module.cityprogram.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.cityprogram.api.CityProgramApi
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteCityProgramRepository(
    val account: Account,
    val api: CityProgramApi,
) : BaseRepository<CityProgram>() {

    override suspend fun query(
        parameters: List<Parameter>,
    ): QueryResult<CityProgram> {
        val programIds = parameters.getParameter<LongIds>()?.ids
        if (programIds != null) {
            // Each id costs one sequential request, and results keep the order of the ids. An
            // empty id list returns an empty result without any call.
            return QueryResult(parameters,
                programIds.map { id ->
                    api.getCityProgram(
                        accountId = account.id,
                        programId = id,
                    ).response
                },
            )
        }

        val page = parameters.getParameter<Page>()?.page
        if (page != null) {
            // Page is zero-based, so Page 2 requests API page 3.
            return api.getCityPrograms(
                accountId = account.id,
                page = page.plus(1),
            ).toQueryResult(query = parameters)
        }

        // Without ids or a page, load up to 25 pages
        return QueryResult(parameters, buildList {
            // The repeat counter runs from 0 to 24 and is shifted to API pages 1 to 25.
            repeat(25) { page ->
                val response = api.getCityPrograms(
                    accountId = account.id,
                    page = page.plus(1),
                ).response
                addAll(response.items)

                // Stops early when the page just read alone holds at least response.total items.
                // For example, a total of 10 with 10 items on the first page ends after one
                // request.
                if (response.items.size >= response.total) {
                    return@buildList
                }
            }
        })
    }
}
