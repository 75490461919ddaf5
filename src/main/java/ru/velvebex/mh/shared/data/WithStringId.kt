/*
 * Narrows the inherited identifier of WithId to a nullable String.
 */
package ru.velvebex.mh.shared.data

interface WithStringId : WithId {
    override val id: String?
}
