/*
 * Common contract for objects exposing an identifier of any nullable type.
 */
package ru.velvebex.mh.shared.data

interface WithId {
    val id: Any?
}
