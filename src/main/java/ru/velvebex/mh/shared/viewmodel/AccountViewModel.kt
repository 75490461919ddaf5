/*
 * Base ViewModel whose Koin lookups resolve from the scope of the account it was built with.
 */
package ru.velvebex.mh.shared.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.module.account.Account

abstract class AccountViewModel(
    val account: Account
): ViewModel(), KoinScopeComponent {

    override val scope: Scope
        get() = account.scope
}
