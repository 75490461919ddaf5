/*
 * Sealed base for group policies, such as the KillGroup object.
 */
package ru.velvebex.mh.arch.mngtask.strategy

sealed class GroupStrategy
