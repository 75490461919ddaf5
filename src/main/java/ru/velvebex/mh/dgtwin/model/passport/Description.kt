package ru.velvebex.mh.dgtwin.model.passport

/**
 * "description": a paragraph of a card.
 */
class Description(type: String, value: String) : Text(type, value)
