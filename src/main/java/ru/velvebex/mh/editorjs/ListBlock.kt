package ru.velvebex.mh.editorjs

/**
 * Editor.js "list" block.
 */
class ListBlock(id: String, type: String, data: ItemsList) : DataBlock<ItemsList>(id, type, data)
