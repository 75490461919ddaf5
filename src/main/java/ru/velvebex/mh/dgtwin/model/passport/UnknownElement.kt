/*
 * An element that carries only its type; findChildElement never searches inside it.
 */
package ru.velvebex.mh.dgtwin.model.passport

class UnknownElement(type: String) : Element(type)
