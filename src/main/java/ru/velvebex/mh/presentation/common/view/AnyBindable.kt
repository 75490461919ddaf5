package ru.velvebex.mh.presentation.common.view

interface AnyBindable {
    /**
     * value is untyped and may be null.
     */
    fun bind(value: Any?)
}
