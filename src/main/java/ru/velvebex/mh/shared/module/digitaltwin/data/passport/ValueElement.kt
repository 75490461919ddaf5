package ru.velvebex.mh.shared.module.digitaltwin.data.passport

sealed interface ValueElement<T> : Element {
    /**
     * Nullable even when T is not, so callers must handle a missing value.
     */
    val value: T?
}
