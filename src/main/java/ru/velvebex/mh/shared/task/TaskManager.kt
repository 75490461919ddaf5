/*
 * A repository of task infos that also accepts task requests, returning a string, and streams
 * TaskInfo updates for a task id.
 */
package ru.velvebex.mh.shared.task

import kotlinx.coroutines.flow.Flow
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.task.data.TaskInfo
import ru.velvebex.mh.shared.task.data.TaskRequest

interface TaskManager : Repository<TaskInfo> {

    suspend fun submit(request: TaskRequest): String

    suspend fun watch(taskId: String): Flow<TaskInfo>
}
