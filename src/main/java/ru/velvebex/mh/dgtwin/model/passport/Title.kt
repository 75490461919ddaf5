package ru.velvebex.mh.dgtwin.model.passport

/**
 * "title": the heading of a card.
 */
class Title(type: String, value: String) : Text(type, value)
