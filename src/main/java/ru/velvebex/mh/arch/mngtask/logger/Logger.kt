/*
 * Logging contract for plain messages, task-tagged messages and thrown errors.
 */
package ru.velvebex.mh.arch.mngtask.logger

import ru.velvebex.mh.arch.mngtask.action.Task

interface Logger {
    fun log(msg: String)
    fun log(task: Task, msg : String)
    fun logError(e: Throwable)
}
