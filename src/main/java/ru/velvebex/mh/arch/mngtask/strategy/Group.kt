/*
 * Group key that TaskStore uses when a caller passes none.
 */
package ru.velvebex.mh.arch.mngtask.strategy

const val DEFAULT_GROUP = "default_group"
