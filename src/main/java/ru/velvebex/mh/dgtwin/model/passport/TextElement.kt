package ru.velvebex.mh.dgtwin.model.passport

/**
 * An element whose value is a plain string. (Text.kt holds findChildElement, so this class lives
 * here.)
 */
open class Text(type: String, value: String) : ValueElement<String>(type, value)
