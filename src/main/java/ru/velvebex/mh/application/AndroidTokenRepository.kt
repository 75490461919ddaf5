/*
 * Exposes the auth token stored in SharedPrefService as a repository query result, echoing the
 * query parameters back unchanged.
 */
package ru.velvebex.mh.application

import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class AndroidTokenRepository(
    val sharedPref: SharedPrefService,
) : BaseRepository<Token>() {

    override suspend fun query(query: List<Parameter>): QueryResult<Token> {
        val token = sharedPref.token

        // A null or empty token gives an empty list, otherwise a list with a single Token.
        return listOfNotNull(
            token?.takeIf { it.isNotEmpty() },
        )
            .map { Token(it) }
            .let { QueryResult(query, it) }
    }
}
