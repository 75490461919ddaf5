/*
 * Builds one action that retries every given source in turn.
 */
@file:JvmName("DataSourceKt")

package ru.velvebex.mh.dgtwin.viewmodel

fun createRetryAction(vararg sources: DataSource<*>): () -> Unit {
    return {
        sources.forEach {
            it.retry()
        }
    }
}
