/*
 * Keeps submitted task requests in memory and runs them in the background, at most five at a time.
 * `submit` registers a holder under the mutex and then signals the scheduler over a channel. Each
 * signal makes the scheduler coroutine drop finished jobs, snapshot the enqueued holders and
 * launch as many as there are free slots. A launched holder resolves its factory and runs the
 * task, moving its state from ENQUEUED to RUNNING, then to SUCCEEDED or FAILED. When a task ends
 * it signals the scheduler again, so queued tasks get the freed slot, while `watch` exposes each
 * holder's state flow.
 */
package ru.velvebex.mh.shared.task

import io.ktor.util.encodeBase64
import io.ktor.util.generateNonce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.task.data.TaskInfo
import ru.velvebex.mh.shared.task.data.TaskRequest
import ru.velvebex.mh.shared.task.data.TaskState

open class BasicTaskManager() : BaseRepository<TaskInfo>(), TaskManager, KoinComponent {
    override suspend fun query(query: List<Parameter>): QueryResult<TaskInfo> {
        TODO("Not yet implemented")
    }

    private val factoryRegistry: TaskFactoryRegistry by inject()

    /**
     * One holder per task. Its `infoState` is the flow that `watch` hands out, so every state
     * change here is visible to watchers.
     */
    protected class TaskHolder(val manager: BasicTaskManager, info: TaskInfo) : TaskContext {
        val infoState = MutableStateFlow(info)

        override suspend fun reportProgress(data: Map<String, Any?>) {
        }

        suspend fun execute() {
            val currentInfo = infoState.value
            // A second call throws IllegalStateException, because the state has already left
            // ENQUEUED.
            check(currentInfo.state == TaskState.ENQUEUED)

            try {
                // An unknown factory id ends in the catch, so the task becomes FAILED with an
                // empty result.
                val factory = manager.factoryRegistry.get(currentInfo.request.factoryId) ?: throw Exception()
                val task = factory.create(currentInfo.request)

                // Lookup or creation errors skip RUNNING and go straight from ENQUEUED to FAILED.
                changeTaskState(TaskState.RUNNING)

                val result = task.execute(currentInfo.request.parameters, this)

                changeTaskState(TaskState.SUCCEEDED, result)
            } catch (e: Exception) {
                changeTaskState(TaskState.FAILED, mapOf())
            }
        }

        private fun changeTaskState(state: TaskState, result: Map<String, Any?>? = null) {
            val currentInfo = infoState.value
            val newInfo = currentInfo.copy(
                state = state,
                result = result ?: currentInfo.result
            )
            infoState.value = newInfo
        }

    }

    /**
     * Guarded by `mutex`. Entries are never removed, so `watch` still works after a task finishes.
     */
    private val taskHolders = HashMap<String, TaskHolder>()
    private val mutex = Mutex()
    /**
     * Rendezvous: `send` suspends until the scheduler loop receives the signal.
     */
    private val scheduleRequestChannel = Channel<Unit>(Channel.Factory.RENDEZVOUS)

    protected val scope = CoroutineScope(Dispatchers.Default)

    override suspend fun submit(request: TaskRequest): String {
        val info = TaskInfo(
            taskId = obtainNewTaskId(),
            state = TaskState.ENQUEUED,
            request = request,
            result = null,
            attempts = 0
        )
        mutex.lock()
        try {
            val holder = TaskHolder(this, info)
            taskHolders[info.taskId] = holder
        } finally {
            mutex.unlock()
        }
        scheduleRequestChannel.send(Unit)
        return info.taskId
    }

    protected fun obtainNewTaskId(): String {
        val taskId = generateNonce(32)
        return taskId.encodeBase64()
    }

    override suspend fun watch(taskId: String): Flow<TaskInfo>  {
        var flow: Flow<TaskInfo>? = null
        mutex.lock()
        try {
            val holder = taskHolders[taskId]
            flow = holder?.infoState
        } finally {
            mutex.unlock()
        }
        // An unknown id yields a flow that completes at once with no values.
        return flow ?: emptyFlow()
    }

    init {
        // Property initializers and init run in source order, so `scope` and the channel already
        // exist here.
        startScheduler()
    }

    private fun startScheduler() {
        scope.launch {
            val parallelity = 5
            val activeJobs = HashMap<String, Job>()
            // Every signal on the channel triggers one scheduling pass over the enqueued tasks
            for (signal in scheduleRequestChannel) {
                activeJobs.values.removeAll { !it.isActive }
                // Example: five jobs, two of them finished, are pruned to three, which leaves two
                // slots. With zero slots the pass is skipped, and a finishing task's later signal
                // triggers another pass.
                val availableSlots = parallelity - activeJobs.size
                if (availableSlots <= 0) {
                    continue
                }
                val enqueuedTasks: List<TaskHolder>
                mutex.lock()
                try {
                    // This is a snapshot. Tasks are launched after the lock is released.
                    enqueuedTasks = taskHolders.values.filter { task ->
                        task.infoState.value.state == TaskState.ENQUEUED
                    }
                } finally {
                    mutex.unlock()
                }
                // A launched task still reads ENQUEUED until `execute` switches it to RUNNING, so
                // this filter prevents launching it twice.
                enqueuedTasks.filter { task ->
                    !activeJobs.containsKey(task.infoState.value.taskId)
                }.take(availableSlots).forEach { task ->
                    val job = launchTask(this, task)
                    activeJobs[task.infoState.value.taskId] = job
                }
            }
        }
    }

    protected suspend fun scheduleTasksIfNeeded() {
        scheduleRequestChannel.send(Unit)
    }

    protected open fun launchTask(scope: CoroutineScope, taskHolder: TaskHolder): Job {
        return scope.launch {
            try {
                taskHolder.execute()
            } finally {
                // Placed in `finally` so the scheduler is woken even when `execute` throws.
                scheduleTasksIfNeeded()
            }
        }
    }
}
