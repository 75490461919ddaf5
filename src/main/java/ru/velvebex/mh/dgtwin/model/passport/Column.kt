/*
 * Styled column of elements that can also carry an optional image.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Column(type: String, elements: List<Element>, style: Style, val image: Image?) :
    StyledColumn(type, elements, style)
