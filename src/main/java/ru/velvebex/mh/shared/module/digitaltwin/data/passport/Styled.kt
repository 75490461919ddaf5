/*
 * Contract for types exposing an optional Style.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

interface Styled {
    /**
     * Callers must handle null.
     */
    val style: Style?
}
