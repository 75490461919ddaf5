package ru.velvebex.mh.editorjs

/**
 * Editor.js "embed" block.
 */
class EmbeddedContentBlock(id: String, type: String, data: EmbeddedContent) : DataBlock<EmbeddedContent>(id, type, data)
