/*
 * Wraps an Rx Observable as a task future, which TaskExecutorRx runs under the given id,
 * strategies and group key.
 */
package ru.velvebex.mh.arch.mngtask.action.reactive

import io.reactivex.Observable
import ru.velvebex.mh.arch.mngtask.strategy.Default
import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategy
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe
import ru.velvebex.mh.arch.mngtask.strategy.Strategy

/**
 * Tasks that pass no groupKey all share "default_group", so a KillGroup task there cancels every
 * one of them.
 */
class ObservableTaskFuture<TResult : Any>
/**
 * Made only through Observable.toTaskFuture.
 */
internal constructor(
        id: String,
        strategy: Strategy = SaveMe,
        groupStrategy: GroupStrategy = Default,
        groupKey: String = "default_group",
        rxSource: Observable<TResult>
) : TaskWrapperRx<Observable<TResult>, TResult>(id, strategy, groupStrategy, groupKey, rxSource)
