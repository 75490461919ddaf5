/*
 * Contract for objects that carry an optional SVG icon as raw bytes.
 */
package ru.velvebex.mh.shared.data

interface WithSvgIcon {
    val iconSvg: ByteArray?
}
