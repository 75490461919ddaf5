/*
 * Top-level document: a timestamp, an optional version and an ordered list of blocks.
 */
package ru.velvebex.mh.editorjs

class EditorJsData (
    val time: Long,
    val version: String?,
    val blocks: List<Block>,
)
