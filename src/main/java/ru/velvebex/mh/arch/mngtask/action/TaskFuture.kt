package ru.velvebex.mh.arch.mngtask.action

import ru.velvebex.mh.arch.mngtask.strategy.GroupStrategyHolder
import ru.velvebex.mh.arch.mngtask.strategy.StrategyHolder

/**
 * A task not started yet, together with how it treats a running task of the same id (strategy)
 * and the other tasks of its group (groupStrategy). TResult is the type of its results.
 */
interface TaskFuture<TResult : Any> : Task, StrategyHolder, GroupStrategyHolder
