/*
 * Loads all honor boards for the current account with one API call and wraps the response in a
 * QueryResult. The parameters do not filter the request; they are only echoed back as the result's
 * query. The server-reported total is attached as a TotalItemsCount attribute.
 */
package ru.velvebex.mh.shared.module.honorboard.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.honorboard.api.HonorBoardApi
import ru.velvebex.mh.shared.module.honorboard.data.HonorBoard
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount

internal class RemoteHonorBoardRepository(
    val account: Account,
    val api: HonorBoardApi,
) : BaseRepository<HonorBoard>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<HonorBoard> {
        val response = api.getHonorBoards(account.id)
        return QueryResult(
            query = parameters,
            items = response.response.items,
            attributes = listOfNotNull(
                TotalItemsCount(response.response.total)
            )
        )
    }
}
