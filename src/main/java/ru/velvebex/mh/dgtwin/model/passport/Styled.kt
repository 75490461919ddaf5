/*
 * Marks elements that expose an optional Style for rendering.
 */
package ru.velvebex.mh.dgtwin.model.passport

interface Styled {

    val style: Style?
}
