/*
 * Shared base for tasks that wrap an RxJava source. It holds the id, strategy, group strategy and
 * group key required by TaskFuture, together with the source itself.
 */
package ru.velvebex.mh.arch.mngtask.action.reactive

import ru.velvebex.mh.arch.mngtask.action.TaskFuture
import ru.velvebex.mh.arch.mngtask.strategy.Default
import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategy
import ru.velvebex.mh.arch.mngtask.strategy.SaveMe
import ru.velvebex.mh.arch.mngtask.strategy.Strategy

/**
 * S is declared out because it only appears in the read-only rxSource, so a wrapper over a subtype
 * source can stand in for one over its supertype.
 */
abstract class TaskWrapperRx<out S, TResult: Any>
constructor(
    override val id: String,
    override val strategy: Strategy = SaveMe,
    override val groupStrategy: GroupStrategy = Default,
    override val groupKey: String = "default_group",
    // source RX Observable OR Single
    val rxSource: S
): TaskFuture<TResult>
