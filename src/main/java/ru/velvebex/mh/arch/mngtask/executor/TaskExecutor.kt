package ru.velvebex.mh.arch.mngtask.executor

import ru.velvebex.mh.arch.mngtask.action.TaskFuture

interface TaskExecutor {
    /**
     * Start Task execution
     * @param task - Task for execution - TaskFuture<Result>
     * @param taskRes - Task result callback handler - (Result)->Unit // by default just ignore result
     * @param e - error handler = (Throwable) -> Unit // by default passes the error to log
     */
    fun <TResult: Any> execute(task: TaskFuture<TResult>,
                               taskRes: (TResult) -> Unit = { resultHandlerStub() },
                               e: (Throwable) -> Unit = { log(it) }
    )

    /**
     * Stops ongoing task if it's ongoing and id is equal to specified id
     * @param groupKey (default="default_group") - identifier of execution group  in which Task should be searched
     * @param id: TaskId
     */
    fun stop(groupKey: String = "default_group", id: String)

    /**
     * Stops all tasks in all running groups
     * */
    fun cancelAll()

    /**
     * Default sink for execute's errors when no e handler is passed.
     */
    fun log(e: Throwable)

    /**
     * No-op body behind execute's default taskRes, so a result is dropped unless a handler is
     * given.
     */
    private fun resultHandlerStub(){}
}
