/*
 * A unit of work turning parameters into result values, reporting progress.
 */
package ru.velvebex.mh.shared.task

interface Task {

    suspend fun execute(parameters: Map<String, Any?>, context: TaskContext): Map<String, Any?>
}
