/*
 * Keeps disposables in a two-level concurrent map from group key to id to disposable. add creates
 * a group's inner map on first use and stores what the factory returns. remove disposes one entry,
 * removeGroup disposes a whole group, and removeAll applies removeGroup to each key.
 */
package ru.velvebex.mh.arch.mngtask.store

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

class TaskStoreRx : TaskStore {

    val map = ConcurrentHashMap<String, ConcurrentHashMap<String, Disposable>>()

    override fun contains(groupKey: String, id: String): Boolean {
        return map[groupKey]?.containsKey(id) ?: false
    }

    //synchronize with removeGroup
    @Synchronized
    override fun add(groupKey: String, id: String, disposable: () -> Disposable) {
        // A repeated id overwrites the stored entry in the existing inner map.
        map[groupKey]
                .let {
                    if (it == null) {
                        ConcurrentHashMap<String, Disposable>()
                                .apply { map[groupKey] = this }
                    } else {
                        it
                    }
                }
                .apply { this[id] = disposable.invoke() }
    }

    override fun removeAll() {
        map.keys.forEach { removeGroup(it) }
    }

    @Synchronized
    override fun removeGroup(groupKey: String) {
        // Disposes each entry of the group; an unknown key does nothing.
        map[groupKey]?.values?.forEach { it.dispose() }
    }

    override fun remove(groupKey: String, id: String) {
        // Takes the entry out and disposes it; a missing group or id is ignored.
        map[groupKey]?.remove(id)?.dispose()
    }
}
