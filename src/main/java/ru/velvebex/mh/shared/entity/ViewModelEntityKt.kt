package ru.velvebex.mh.shared.entity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.velvebex.mh.shared.module.account.LocalAccount

/**
 * A local context for an entity. An entity is a set of related state and some behavior to manipulate it.
 */
val LocalEntity: ProvidableCompositionLocal<Entity?> = compositionLocalOf { null }

@Composable
fun rememberViewModelEntity(): ViewModelEntity {
    // Throws if no account is provided. The account is captured only when the view model is first
    // created for this owner.
    val account = checkNotNull(LocalAccount.current)
    return viewModel(
        initializer = {
            ViewModelEntity(account)
        }
    )
}
