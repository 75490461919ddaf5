package ru.velvebex.mh.editorjs

/**
 * Editor.js "carousel" block.
 */
class CarouselBlock(id: String, type: String, data: Gallery) : DataBlock<Gallery>(id, type, data)
