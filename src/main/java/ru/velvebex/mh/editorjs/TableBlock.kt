package ru.velvebex.mh.editorjs

/**
 * Editor.js "table" block.
 */
class TableBlock(id: String, type: String, data: Table) : DataBlock<Table>(id, type, data)
