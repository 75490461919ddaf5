/*
 * A DefaultColumn that always carries a non-null Style, overriding Styled's nullable one.
 */
package ru.velvebex.mh.dgtwin.model.passport

open class StyledColumn(type: String, elements: List<Element>, override val style: Style) :
    DefaultColumn(type, elements), Styled
