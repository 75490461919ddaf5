/*
 * Token repository that answers every query with one fixed token and echoes the caller's
 * parameters back in the result.
 */
package ru.velvebex.mh.shared.module.auth.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class MockTokenRepository(
    val account: Account,
) : BaseRepository<Token>() {
    /**
     * The parameters' contents are never inspected and no backend is contacted, so every call
     * returns the same single item.
     */
    override suspend fun query(query: List<Parameter>): QueryResult<Token> {
        return QueryResult(
            query = query,
            items = listOf(
                Token("YOUR_MOCK_TOKEN"),
            )
        )
    }
}
