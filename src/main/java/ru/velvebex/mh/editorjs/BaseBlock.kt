package ru.velvebex.mh.editorjs

/**
 * A block of a type the app does not know; it has nothing to show.
 */
open class BaseBlock(
    override val id: String,
    override val type: String,
) : Block {
    override fun isEmpty(): Boolean = true
}
