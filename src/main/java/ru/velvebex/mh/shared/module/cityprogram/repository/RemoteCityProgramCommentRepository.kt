/*
 * Loads one page of assessments for a single city program from CityProgramApi for the given
 * account and wraps them in a QueryResult. The caller chooses the program through LongIds and the
 * page through Page. The result repeats those parameters and carries the server's total count.
 */
package ru.velvebex.mh.shared.module.cityprogram.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.cityprogram.api.CityProgramApi
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteCityProgramCommentRepository(
    val account: Account,
    val api: CityProgramApi,
) : BaseRepository<CityProgramComment>() {

    override suspend fun query(
        parameters: List<Parameter>,
    ): QueryResult<CityProgramComment> {
        // Page is zero-based here, and a missing Page means the first page.
        val page = parameters.getParameter<Page>()?.page ?: 0
        // Only the first LongIds id is used, and first() throws NoSuchElementException when the id
        // list is empty.
        val programId = parameters.getRequiredParameter<LongIds>().ids.first()

        // The API counts pages from one, so a zero-based page of 0 is sent as 1.
        val response =
            api.getCityProgramAssessments(
                accountId = account.id,
                programId = programId,
                page = page + 1,
            ).response

        // TotalItemsCount carries response.total so callers know how many assessments exist beyond
        // this page.
        return QueryResult(
            query = parameters,
            items = response.items,
            attributes = listOf(
                TotalItemsCount(response.total),
            ),
        )
    }
}
