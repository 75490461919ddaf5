/*
 * One immutable snapshot of loaded data, an error, a version and a loading flag.
 */
package ru.velvebex.mh.presentation.modules.business.data

class DataState<T>(
    val data: T?,
    val error: Throwable?,
    val version: Long,
    val isLoading: Boolean,
)
