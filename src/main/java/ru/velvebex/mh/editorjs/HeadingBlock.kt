package ru.velvebex.mh.editorjs

/**
 * Editor.js "header" block.
 */
class HeadingBlock(id: String, type: String, data: Heading) : DataBlock<Heading>(id, type, data)
