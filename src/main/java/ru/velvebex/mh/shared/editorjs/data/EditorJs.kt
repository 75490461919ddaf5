/*
 * Models a document as a time, optional version and ordered blocks, each pairing an id and type
 * with nullable Content.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class EditorJs(
    val time: Long = 0L,
    val version: String? = null,
    val blocks: List<Block> = emptyList(),
) {

    interface Content {
        val isEmpty: Boolean
    }

    /**
     * Blocks are (de)serialized through BlockSerializer rather than the generated serializer.
     */
    @Serializable(with = BlockSerializer::class)
    data class Block(
        val id: String,
        val type: String,
        val data: Content?,
    )

    interface File {
        val url: String
    }
}
