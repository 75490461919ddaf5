/*
 * Resolves task factories by id from a fixed map, null when absent.
 */
package ru.velvebex.mh.shared.task

class MapTaskFactoryRegistry(val factories: Map<String, TaskFactory>) : TaskFactoryRegistry {

    override fun get(factoryId: String): TaskFactory? {
        return factories[factoryId]
    }
}
