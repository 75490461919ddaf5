package ru.velvebex.mh.shared.repository

/**
 * Extra information a repository returns next to the items of a query, e.g. the page count.
 * Serialized polymorphically with the cached query.
 */
interface Attribute
