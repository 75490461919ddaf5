package ru.velvebex.mh.editorjs

/**
 * Editor.js "paragraph" block.
 */
class ParagraphBlock(id: String, type: String, data: Paragraph) : DataBlock<Paragraph>(id, type, data)
