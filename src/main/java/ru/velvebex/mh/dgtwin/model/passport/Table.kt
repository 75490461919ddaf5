/*
 * Models a table as an optional title and rows of any element type.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Table(type: String, val title: String?, val rows: List<Element>) : Element(type) {

    class TextRow(type: String, value: String, val title: String?) : Text(type, value)
}
