/*
 * Shared contract for document blocks: an id, a type label and an emptiness check.
 */
package ru.velvebex.mh.editorjs

interface Block {
    val id: String
    val type: String

    fun isEmpty(): Boolean
}
