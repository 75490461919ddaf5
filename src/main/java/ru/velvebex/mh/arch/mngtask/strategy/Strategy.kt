/*
 * Sealed base for per-task policies, with KillMe and SaveMe as objects.
 */
package ru.velvebex.mh.arch.mngtask.strategy

sealed class Strategy
