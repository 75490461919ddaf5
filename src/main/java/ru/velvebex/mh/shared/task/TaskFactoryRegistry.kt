/*
 * Finds a task factory by its id, or returns null.
 */
package ru.velvebex.mh.shared.task

interface TaskFactoryRegistry {

    fun get(factoryId: String): TaskFactory?
}
