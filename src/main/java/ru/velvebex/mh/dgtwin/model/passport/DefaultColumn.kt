/*
 * Base column element holding a list of child elements.
 */
package ru.velvebex.mh.dgtwin.model.passport

open class DefaultColumn(
    type: String,
    val elements: List<Element>
) : Element(type)
