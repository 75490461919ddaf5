/*
 * Creates tasks from requests and starts request builders carrying its id.
 */
package ru.velvebex.mh.shared.task

import ru.velvebex.mh.shared.task.data.TaskRequest

interface TaskFactory {

    val id: String

    fun create(request: TaskRequest): Task

    fun request(): TaskRequest.Builder
}
