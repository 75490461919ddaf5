/*
 * Store of running tasks' disposables, keyed by group and id, where omitted group keys default to
 * DEFAULT_GROUP.
 */
package ru.velvebex.mh.arch.mngtask.store

import io.reactivex.disposables.Disposable

import ru.velvebex.mh.arch.mngtask.strategy.DEFAULT_GROUP

interface TaskStore {
    fun contains(groupKey: String = DEFAULT_GROUP, id: String): Boolean
    /**
     * Takes a factory, so the implementation decides when the disposable is created.
     */
    fun add(groupKey: String = DEFAULT_GROUP, id: String, disposable: () -> Disposable)
    fun removeAll()
    fun removeGroup(groupKey: String)
    fun remove(groupKey: String, id: String)
}
