/*
 * Lets an RxJava Observable be handed to the task machinery as a TaskFuture. The extension only
 * wraps the receiver in an ObservableTaskFuture and adds no behaviour of its own.
 */
package ru.velvebex.mh.arch.mngtask.action.reactive

import io.reactivex.Observable
import ru.velvebex.mh.arch.mngtask.action.TaskFuture
import ru.velvebex.mh.arch.mngtask.strategy.Default
import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategy
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe
import ru.velvebex.mh.arch.mngtask.strategy.Strategy

/**
 * With only an id given, the task gets SaveMe, Default and "default_group", which is the same key
 * that TaskExecutor.stop searches by default.
 */
fun <TResult: Any> Observable<TResult>.toTaskFuture(
        id: String,
        strategy: Strategy = SaveMe,
        groupStrategy: GroupStrategy = Default,
        groupKey: String = "default_group"
): TaskFuture<TResult> =
        ObservableTaskFuture<TResult>(id, strategy, groupStrategy, groupKey, this)
