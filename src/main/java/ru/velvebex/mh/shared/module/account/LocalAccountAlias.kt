package ru.velvebex.mh.shared.module.account

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The name some callers use for [LocalAccount].
 */
val localAccount: ProvidableCompositionLocal<Account?>
    get() = LocalAccount
