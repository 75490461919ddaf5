package ru.velvebex.mh.shared.repository

import ru.velvebex.mh.shared.repository.parameter.Ids

/**
 * A change of repository data, sent with [Repository.notify] and received from
 * [Repository.events].
 */
interface Event

/**
 * Anything may have changed: every cached result is stale.
 */
object Changed : Event

/**
 * The items named by [elements] were changed.
 */
abstract class Modified(val elements: Ids<*>) : Event

/**
 * New items; [elements] holds their ids or the items themselves.
 */
class Inserted(elements: Ids<*>) : Modified(elements)

/**
 * Changed items; [elements] holds their ids or the new items.
 */
open class Updated(elements: Ids<*>) : Modified(elements)

/**
 * Removed items, by id.
 */
class Deleted(elements: Ids<*>) : Modified(elements)
