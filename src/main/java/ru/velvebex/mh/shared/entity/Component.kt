/*
 * A part an entity holds, notified through onAttached when added.
 */
package ru.velvebex.mh.shared.entity

interface Component {
    fun onAttached(entity: Entity)
}
