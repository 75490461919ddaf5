/*
 * Single counterpart of the Observable extension: it wraps the receiver in a SingleTaskFuture so a
 * one-value RxJava source can be run as a TaskFuture.
 */
package ru.velvebex.mh.arch.mngtask.action.reactive

import io.reactivex.Single
import ru.velvebex.mh.arch.mngtask.action.TaskFuture
import ru.velvebex.mh.arch.mngtask.strategy.Default
import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategy
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe
import ru.velvebex.mh.arch.mngtask.strategy.Strategy

/**
 * The defaults equal those of TaskWrapperRx, so leaving them out puts the task in "default_group"
 * with the SaveMe strategy.
 */
fun <TResult: Any> Single<TResult>.toTaskFuture(
        id: String,
        strategy: Strategy = SaveMe,
        groupStrategy: GroupStrategy = Default,
        groupKey: String = "default_group"
): TaskFuture<TResult> =
        SingleTaskFuture<TResult>(id, strategy, groupStrategy, groupKey, this)
