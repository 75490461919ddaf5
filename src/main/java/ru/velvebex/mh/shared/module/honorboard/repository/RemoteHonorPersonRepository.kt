/*
 * Loads the people of one honor board for the current account, choosing between two API paths. The
 * choice depends on whether a LongIds parameter is present. Both paths echo the parameters back as
 * the result's query.
 */
package ru.velvebex.mh.shared.module.honorboard.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.honorboard.api.HonorBoardApi
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

internal class RemoteHonorPersonRepository(
    val account: Account,
    val api: HonorBoardApi,
) : BaseRepository<HonorPerson>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<HonorPerson> {
        // Both branches need the board id, since each API call below takes board.boardId.
        val board = parameters.getRequiredParameter(HonorBoardId::class)
        // Optional; its presence alone decides which branch runs.
        val idsParameter = parameters.getParameter(LongIds::class)

        // Without explicit ids the whole board is loaded in one request
        if (idsParameter == null) {
            val response = api.getHonorPersonList(
                accountId = account.id,
                boardId = board.boardId,
            )

            return QueryResult(
                query = parameters,
                items = response.response.items,
                attributes = listOfNotNull(
                    TotalItemsCount(response.response.total)
                )
            )
        }

        // Otherwise each requested person is fetched one by one
        val item = idsParameter.ids.map {
            // The suspend calls run one after another inside map, so there is one request per id
            // and results keep the order of the ids.
            api.getPerson(
                accountId = account.id,
                boardId = board.boardId,
                personId = it,
            ).response
        }

        // This path attaches no TotalItemsCount attribute, unlike the full-board branch, so
        // callers must not rely on a total here.
        return QueryResult(
            query = parameters,
            items = item,
        )
    }
}
