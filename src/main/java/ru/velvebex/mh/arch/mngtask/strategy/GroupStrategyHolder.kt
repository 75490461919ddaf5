/*
 * Implemented by whatever carries a group key and its policy.
 */
package ru.velvebex.mh.arch.mngtask.strategy

interface GroupStrategyHolder {
    val groupKey: String
    val groupStrategy: GroupStrategy
}
