package ru.velvebex.mh.editorjs

/**
 * Editor.js "attaches" block.
 */
class AttachmentBlock(id: String, type: String, data: Attachment) : DataBlock<Attachment>(id, type, data)
