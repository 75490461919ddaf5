package ru.velvebex.mh.shared.module.digitaltwin.data.passport

sealed interface ValueElement<T> : Element {
    /**
     * Nullable only where T is (as for ContentEditor), so callers must handle a missing value there.
     */
    val value: T
}
