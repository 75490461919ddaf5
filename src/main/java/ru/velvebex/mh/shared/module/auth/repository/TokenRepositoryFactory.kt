/*
 * Creates a token repository tied to one account.
 */
package ru.velvebex.mh.shared.module.auth.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.repository.Repository

interface TokenRepositoryFactory {
    /**
     * Each call receives the account that the returned repository is built for.
     */
    fun create(account: Account): Repository<Token>
}
