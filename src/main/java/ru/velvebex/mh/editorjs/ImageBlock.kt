package ru.velvebex.mh.editorjs

/**
 * Editor.js "image" block.
 */
class ImageBlock(id: String, type: String, data: Image) : DataBlock<Image>(id, type, data)
