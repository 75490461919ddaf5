/*
 * Holds one shared composable lambda that renders nothing when invoked.
 */
package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.runtime.Composable

internal val menuScreenEmptyContent: @Composable () -> Unit = { }
