/*
 * Home widget contract: a Long id, a title and a composable Content.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.runtime.Composable

interface Widget {

    val id: Long

    val title: String

    @Composable
    fun Content()

}
