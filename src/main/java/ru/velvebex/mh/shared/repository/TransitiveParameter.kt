package ru.velvebex.mh.shared.repository

/**
 * A parameter that changes how a query is run but not which items it returns, so it is left out of
 * stored query keys (see [withoutTransitiveParameters]).
 */
interface TransitiveParameter : Parameter
