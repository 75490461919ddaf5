package ru.velvebex.mh.editorjs

/**
 * Editor.js "gallery" block.
 */
class GalleryBlock(id: String, type: String, data: Gallery) : DataBlock<Gallery>(id, type, data)
