/*
 * Implemented by whatever exposes the per-task policy that applies to it.
 */
package ru.velvebex.mh.arch.mngtask.strategy

interface StrategyHolder {
    val strategy: Strategy
}
