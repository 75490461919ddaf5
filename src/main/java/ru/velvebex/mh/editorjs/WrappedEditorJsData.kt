package ru.velvebex.mh.editorjs

/**
 * Editor.js data wrapper. The data may arrive either as a JSON object or as a string
 * holding JSON, see [WrappedEditorJsDataJsonDeserializer].
 */
class WrappedEditorJsData(
    val data: EditorJsData
)
