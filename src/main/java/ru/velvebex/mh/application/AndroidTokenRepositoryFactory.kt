/*
 * Factory that hands out token repositories backed by the shared preferences service.
 */
package ru.velvebex.mh.application

import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.module.auth.repository.TokenRepositoryFactory
import ru.velvebex.mh.shared.repository.Repository

class AndroidTokenRepositoryFactory(
    val sharedPref: SharedPrefService,
) : TokenRepositoryFactory {

    /**
     * The account is ignored: every account gets a new repository that reads the same stored
     * token.
     */
    override fun create(account: Account): Repository<Token> {
        return AndroidTokenRepository(sharedPref)
    }
}
