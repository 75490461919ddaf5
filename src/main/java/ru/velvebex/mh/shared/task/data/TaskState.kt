/*
 * Lists the states a task can be in, ENQUEUED through CANCELLED.
 */
package ru.velvebex.mh.shared.task.data

enum class TaskState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED,
}
