package ru.velvebex.mh.presentation.common.view

interface AnyBindable {
    /**
     * value is untyped.
     */
    fun bind(value: Any)
}
