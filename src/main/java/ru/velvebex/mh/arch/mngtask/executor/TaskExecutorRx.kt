/*
 * Keeps running tasks in a TaskStoreRx by group and id, and tasks waiting behind them in a map
 * keyed "group/id". When a task ends, doFinally removes it from the store and starts the task
 * waiting under the same key.
 */
package ru.velvebex.mh.arch.mngtask.executor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import ru.velvebex.mh.arch.mngtask.action.TaskFuture
import ru.velvebex.mh.arch.mngtask.action.reactive.TaskWrapperRx
import ru.velvebex.mh.arch.mngtask.logger.Logger
import ru.velvebex.mh.arch.mngtask.logger.LoggerDefault
import ru.velvebex.mh.arch.mngtask.store.TaskStoreRx
import ru.velvebex.mh.arch.mngtask.strategy.KillGroup
import ru.velvebex.mh.arch.mngtask.strategy.KillMe
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe

/**
 * Runs Rx task futures (Observable or Single) on the io scheduler and delivers their results and
 * errors on the main thread.
 *
 * A task whose id is already running in its group: KillMe drops the new one, SaveMe starts the new
 * one when the running one ends. A KillGroup task first cancels every running task of its group.
 */
class TaskExecutorRx(private val logger: Logger = LoggerDefault()) : TaskExecutor {

    private val store = TaskStoreRx()

    /**
     * Holds at most one waiting task per key, so a second SaveMe call with the same key replaces
     * the first.
     */
    private val saved = ConcurrentHashMap<String, () -> Unit>()

    override fun <TResult : Any> execute(
        task: TaskFuture<TResult>,
        taskRes: (TResult) -> Unit,
        e: (Throwable) -> Unit
    ) {
        if (task.groupStrategy == KillGroup) {
            // The prefix is "group/", so for group "a" the keys "a/x" go but "ab/x" stay. Waiting
            // tasks are dropped before the running ones.
            saved.keys.removeAll { it.startsWith(key(task.groupKey, "")) }
            store.removeGroup(task.groupKey)
        }
        // Only KillMe and SaveMe hold a task back. A task with any other strategy starts alongside
        // the running one.
        if (store.contains(task.groupKey, task.id)) {
            when (task.strategy) {
                KillMe -> {
                    logger.log(task, "dropped: a task with this id is running")
                    return
                }
                SaveMe -> {
                    // The closure calls execute again, so the saved task passes these checks anew
                    // once the running one ends.
                    saved[key(task.groupKey, task.id)] = { execute(task, taskRes, e) }
                    logger.log(task, "saved until the running task ends")
                    return
                }
            }
        }
        val source = observableOf(task)
        // Results and errors arrive on the main thread. doFinally clears the entry after
        // completion, error or disposal.
        store.add(task.groupKey, task.id) {
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onTaskEnd(task.groupKey, task.id) }
                .subscribe({ taskRes(it) }, { e(it) })
        }
        logger.log(task, "started")
    }

    override fun stop(groupKey: String, id: String) {
        saved.remove(key(groupKey, id))
        store.remove(groupKey, id)
    }

    override fun cancelAll() {
        saved.clear()
        store.removeAll()
    }

    override fun log(e: Throwable) {
        logger.logError(e)
    }

    private fun onTaskEnd(groupKey: String, id: String) {
        // Removes the ended entry, then starts the task saved under the same key, if there is one.
        store.map[groupKey]?.remove(id)
        saved.remove(key(groupKey, id))?.invoke()
    }

    /**
     * A source that is neither Observable nor Single reaches the error callback rather than
     * throwing here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <TResult : Any> observableOf(task: TaskFuture<TResult>): Observable<TResult> =
        when (val source = (task as TaskWrapperRx<*, TResult>).rxSource) {
            is Observable<*> -> source as Observable<TResult>
            is Single<*> -> (source as Single<TResult>).toObservable()
            else -> Observable.error(IllegalArgumentException("Unsupported task source: $source"))
        }

    private fun key(groupKey: String, id: String) = "$groupKey/$id"
}
