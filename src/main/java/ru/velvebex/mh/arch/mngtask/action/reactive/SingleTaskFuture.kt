/*
 * The TaskFuture used for an RxJava Single. It fixes TaskWrapperRx's source type to
 * Single<TResult> and forwards every argument unchanged to that base class.
 */
package ru.velvebex.mh.arch.mngtask.action.reactive

import io.reactivex.Single
import ru.velvebex.mh.arch.mngtask.strategy.Default
import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategy
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe
import ru.velvebex.mh.arch.mngtask.strategy.Strategy

class SingleTaskFuture<TResult: Any>
/**
 * Internal, so code outside the module obtains instances through Single.toTaskFuture rather than
 * calling this constructor.
 */
internal constructor(
        id: String,
        strategy: Strategy = SaveMe,
        groupStrategy: GroupStrategy = Default,
        groupKey: String = "default_group",
        rxSource: Single<TResult>
): TaskWrapperRx<Single<TResult>, TResult>(id, strategy, groupStrategy, groupKey, rxSource)
