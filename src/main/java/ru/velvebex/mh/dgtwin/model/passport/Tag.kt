/*
 * A string-valued element with an optional value id and colour.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Tag(type: String, value: String, val valueId: String?, val color: String?) : ValueElement<String>(type, value)
