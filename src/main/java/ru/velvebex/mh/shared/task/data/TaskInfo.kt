/*
 * Bundles a task's state, source request, nullable result map and attempt count.
 */
package ru.velvebex.mh.shared.task.data

data class TaskInfo(
    val taskId: String,
    val state: TaskState,
    val request: TaskRequest,
    val result: Map<String, Any?>?,
    val attempts: Int,
)
