package ru.velvebex.mh.editorjs

/**
 * Editor.js "delimiter" block: a separator with no data, never empty.
 */
class DelimiterBlock(id: String, type: String) : BaseBlock(id, type) {
    override fun isEmpty(): Boolean = false
}
