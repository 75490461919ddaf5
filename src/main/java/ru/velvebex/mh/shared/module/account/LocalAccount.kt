/*
 * Gives composables the current account, which is null when no value is provided.
 */
package ru.velvebex.mh.shared.module.account

import androidx.compose.runtime.compositionLocalOf

val LocalAccount = compositionLocalOf<Account?> { null }
