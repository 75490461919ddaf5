/*
 * Base factory whose id is its class's simple name, stamped on every request builder it starts.
 */
package ru.velvebex.mh.shared.task

import ru.velvebex.mh.shared.task.data.TaskRequest

abstract class SimpleTaskFactory : TaskFactory {

    override val id: String get() {
        // Throws for anonymous classes, which have no simple name.
        return this::class.simpleName!!
    }

    override fun request(): TaskRequest.Builder {
        return TaskRequest.Builder(id)
    }

    abstract override fun create(request: TaskRequest): Task
}
