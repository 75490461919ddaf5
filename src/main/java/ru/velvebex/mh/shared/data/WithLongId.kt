/*
 * Narrows the inherited identifier of WithId to a nullable Long.
 */
package ru.velvebex.mh.shared.data

interface WithLongId : WithId {
    override val id: Long?
}
