package ru.velvebex.mh.editorjs

/**
 * Editor.js "quote" block.
 */
class QuoteBlock(id: String, type: String, data: Quote) : DataBlock<Quote>(id, type, data)
