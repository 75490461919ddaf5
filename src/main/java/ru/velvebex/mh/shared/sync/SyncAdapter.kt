/*
 * One sync job's work; throwing an exception marks the run as failed.
 */
package ru.velvebex.mh.shared.sync

interface SyncAdapter {
    suspend fun sync()
}
