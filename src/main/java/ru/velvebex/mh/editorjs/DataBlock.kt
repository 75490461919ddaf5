/*
 * Base for blocks carrying typed data, which delegate isEmpty to that data.
 */
package ru.velvebex.mh.editorjs

abstract class DataBlock<T : Data>(
    id: String,
    type: String,
    val data: T,
) : BaseBlock(
    id = id,
    type = type,
) {
    override fun isEmpty(): Boolean {
        return data.isEmpty()
    }
}
