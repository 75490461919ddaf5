/*
 * Gives repositories bound to one account the Koin scope of that account, so anything they resolve
 * through KoinScopeComponent comes from the current account's scope.
 */
package ru.velvebex.mh.shared.module.account.repository

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.repository.BaseRepository

/**
 * Базовый репозиторий для [Account].
 *
 * Использует [Account.scope].
 */
abstract class BaseAccountRepository<T : Any>(
    val account: Account,
) : BaseRepository<T>(), KoinScopeComponent {

    override val scope: Scope
        get() = account.scope
}
