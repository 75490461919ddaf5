/*
 * Implements Logger on Android logcat under the class-name tag, sending task messages through the
 * plain debug log.
 */
package ru.velvebex.mh.arch.mngtask.logger

import android.util.Log

import ru.velvebex.mh.arch.mngtask.action.Task

class LoggerDefault : Logger {

    val TAG = LoggerDefault::class.java.simpleName

    override fun logError(e: Throwable) {
        // Falls back to toString when the throwable has no localized message.
        Log.e(TAG, e.localizedMessage ?: e.toString())
    }

    override fun log(task: Task, msg: String) {
        // Task id 42 and message "started" give "42 started 1234", where the last part is the
        // current epoch milliseconds.
        log(task.id + " " + msg + " " + System.currentTimeMillis())
    }

    override fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
