/*
 * Contract for objects that expose an id of type T.
 */
package ru.velvebex.mh.dgtwin.view.adapter

interface HasId<T> {
    val id: T
}
