/*
 * Lets a running task report progress as key-value maps.
 */
package ru.velvebex.mh.shared.task

interface TaskContext {

    suspend fun reportProgress(data: Map<String, Any?>)
}
