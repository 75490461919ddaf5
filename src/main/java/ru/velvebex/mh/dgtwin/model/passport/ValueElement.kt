/*
 * An abstract base that attaches a typed value to an element, such as String for Tag.
 */
package ru.velvebex.mh.dgtwin.model.passport

abstract class ValueElement<T>(type: String, val value: T) : Element(type)
