/*
 * Runs registered SyncAdapter jobs on a schedule and stores each job's status and last sync time
 * in a table, so a schedule can be restored. addSyncTask rebuilds a task's state from that table.
 * sync() picks the tasks that are due, runs those whose lower-order tasks have all succeeded, and
 * arms one delayed wake-up for the earliest task that is not yet due. Each run marks the task in
 * progress, calls its adapter, records success or failure with the next date, saves the row and
 * calls sync() again. retryFailed makes failed tasks due at once. The tasks map and the per-task
 * state flows are shared by these methods and by coroutines launched on MainScope.
 */
package ru.velvebex.mh.shared.sync

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.shared.database.Database

class SyncManager(database: Database) {

    companion object {
        const val STATUS_CREATED = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILURE = 2
        const val STATUS_IN_PROGRESS = 3

        /**
         * A result of 0 means due now, and Long.MAX_VALUE means never picked by the schedule. With
         * a retryBasePeriod of 1000, attempt 2 gives last+2000, and attempt 4 gives coeff 16, so
         * last+16000.
         */
        private fun calcNextSyncDate(
            status: Int,
            attempt: Int,
            lastSyncDate: Long,
            period: Long,
            retryBasePeriod: Long
        ): Long {
            return when {
                lastSyncDate == 0L -> 0
                status == STATUS_CREATED -> 0
                status == STATUS_SUCCESS -> lastSyncDate + period
                status == STATUS_FAILURE -> {
                    // Retry delay grows linearly, then quadratically after 3 attempts
                    var coeff = attempt.toLong()
                    if (coeff > 3) coeff *= coeff
                    lastSyncDate + coeff * retryBasePeriod
                }

                else -> Long.MAX_VALUE
            }
        }
    }

    /**
     * query returns the stored pair with status first and lastSyncDate second; save writes the
     * same two values.
     */
    internal val taskTable = SyncTaskTable(
        "SyncTask",
        database
    )

    private val tasks = HashMap<String, SyncTask>()

    /**
     * This is an immutable snapshot that is always replaced through copy, so collectors of the
     * flow see each change.
     */
    data class SyncTaskState(
        val status: Int = STATUS_CREATED,
        val error: Throwable? = null,
        val attempt: Int = 0,
        val lastSyncDate: Long = 0,
        val nextSyncDate: Long = 0
    )

    private class SyncTask(
        val id: String,
        val adapter: SyncAdapter,
        val parameters: SyncParameters,
        initialState: SyncTaskState
    ) {
        val state: MutableStateFlow<SyncTaskState> = MutableStateFlow(initialState)

        // attempt is raised before the run, so the first failure computes with attempt 1, which is
        // a delay of one retryBasePeriod.
        fun prepareForSync() {
            state.value = state.value.copy(
                status = STATUS_IN_PROGRESS,
                error = null,
                attempt = state.value.attempt + 1
            )
        }

        suspend fun sync() {
            var error: Exception? = null
            // Any Exception from the adapter becomes a FAILURE state instead of ending the
            // launched coroutine.
            try {
                withContext(Dispatchers.Default) {
                    adapter.sync()
                }
            } catch (ex: Exception) {
                error = ex
            }
            val state = this.state
            val oldState = state.value
            val status = if (error == null) STATUS_SUCCESS else STATUS_FAILURE
            // Both dates count from when the run ends, not from when it starts.
            val now = Clock.System.now().toEpochMilliseconds()
            val newState = oldState.copy(
                status = status,
                error = error,
                lastSyncDate = now,
                nextSyncDate = calcNextSyncDate(
                    status = status,
                    attempt = oldState.attempt,
                    lastSyncDate = now,
                    period = parameters.period,
                    retryBasePeriod = parameters.retryBasePeriod
                )
            )
            println("Sync task $id finished: $newState")
            state.value = newState
        }
    }

    /**
     * A restored task starts at attempt 0. If the row is missing or the read throws, the task gets
     * a fresh CREATED state. Reusing an id replaces the earlier task.
     */
    fun addSyncTask(id: String, adapter: SyncAdapter, parameters: SyncParameters) {
        var state: SyncTaskState? = null
        try {
            taskTable.query(id)?.let {
                state = SyncTaskState(
                    status = it.first,
                    lastSyncDate = it.second,
                    nextSyncDate = calcNextSyncDate(
                        status = it.first,
                        attempt = 0,
                        lastSyncDate = it.second,
                        period = parameters.period,
                        retryBasePeriod = parameters.retryBasePeriod
                    )
                )
            }
        } catch (_: Exception) {
        }

        tasks[id] = SyncTask(id, adapter, parameters, state ?: SyncTaskState())
    }

    /**
     * Resetting nextSyncDate to 0 makes these tasks due now. sync() is called only if at least one
     * task had failed.
     */
    fun retryFailed() {
        var failedSyncs = false
        tasks.values.forEach {
            val oldState = it.state.value
            if (oldState.status == STATUS_FAILURE) {
                failedSyncs = true
                it.state.value = oldState.copy(
                    attempt = 0,
                    nextSyncDate = 0
                )
            }
        }
        if (failedSyncs) {
            sync()
        }
    }

    private val scope: CoroutineScope = MainScope()
    private var delayJob: Job? = null

    fun sync() {
        println("Sync requested")
        // In-progress tasks are left out. The list is sorted by next date, so the due tasks come
        // first.
        val tasksToSync = tasks.values.map { it to it.state.value }
            .filter {
                it.second.status == STATUS_CREATED
                        || it.second.status == STATUS_SUCCESS
                        || it.second.status == STATUS_FAILURE
            }
            .sortedBy { it.second.nextSyncDate }
        val currentTime = Clock.System.now().toEpochMilliseconds()
        var waitTime = 0L
        for (task in tasksToSync) {
            if (task.second.nextSyncDate <= currentTime) {
                val order = task.first.parameters.order
                var syncTask = true
                // The gate lets a task run only when every task with a smaller order has
                // succeeded; for example, order 2 waits while order 1 is created or failed. The
                // blocked task is checked again when the next run ends and calls sync().
                val otherTasks = tasks.values
                if (otherTasks.isNotEmpty()) {
                    for (otherTask in otherTasks) {
                        if (otherTask.parameters.order < order
                            && otherTask.state.value.status != STATUS_SUCCESS
                        ) {
                            syncTask = false
                            break
                        }
                    }
                }
                if (syncTask) {
                    syncTask(task.first)
                }
            } else {
                // Because the list is sorted, the first task that is not yet due gives the
                // shortest wait, so the loop stops there.
                waitTime = task.second.nextSyncDate - currentTime
                break
            }
        }
        if (waitTime > 0) {
            // Only one wake-up is kept pending; a new wait replaces the old one.
            delayJob?.cancel()
            delayJob = scope.launch {
                println("Sync manager waiting for next sync in $waitTime ms")
                delay(waitTime)
                sync()
            }
        }
    }

    private fun syncTask(task: SyncTask) {
        println("Sync task ${task.id} started")
        // The task is marked in progress before the launch, so a sync() call made before the
        // coroutine starts will not pick it again.
        task.prepareForSync()
        scope.launch {
            task.sync()
            try {
                val state = task.state.value
                taskTable.save(
                    task.id,
                    state.status,
                    state.lastSyncDate
                )
            } catch (ex: Exception) {
                // A failed save is only printed; the state in memory keeps the result.
                ex.printStackTrace()
            }
            // This sync() call checks the dependents of this task and rearms the wake-up.
            sync()
        }
    }
}
