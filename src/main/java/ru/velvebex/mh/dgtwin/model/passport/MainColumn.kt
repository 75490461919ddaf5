/*
 * A DefaultColumn subtype with no fields of its own, searched like its parent.
 */
package ru.velvebex.mh.dgtwin.model.passport

class MainColumn(type: String, elements: List<Element>) : DefaultColumn(type, elements)
