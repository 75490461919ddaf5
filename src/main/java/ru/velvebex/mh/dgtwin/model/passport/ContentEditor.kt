/*
 * Element whose nullable value wraps editor.js data, plus an optional title and nested elements.
 */
package ru.velvebex.mh.dgtwin.model.passport

import ru.velvebex.mh.editorjs.WrappedEditorJsData

class ContentEditor(type: String, value: Content?, val title: String?, val items: List<Element>?) :
    ValueElement<ContentEditor.Content?>(type, value) {
    class Content(val content: WrappedEditorJsData)
}
