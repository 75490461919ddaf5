/*
 * Holds pending and executing change counts plus an active flag as one value-compared snapshot.
 */
package ru.velvebex.mh.shared.viewmodel

internal data class WatchFoldState(
    val pendingChanges: Int,
    val executeChanges: Int,
    val isActive: Boolean,
)
