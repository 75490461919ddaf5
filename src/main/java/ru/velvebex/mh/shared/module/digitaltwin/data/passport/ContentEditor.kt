/*
 * Defines a serializable passport element whose value optionally wraps an EditorJs document, with
 * optional title and child elements.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.digitaltwin.data.StringEncodedEditorJsSerializer

/**
 * Under polymorphic serialization, "content-editor" is this class's type name.
 */
@SerialName("content-editor")
@Serializable
data class ContentEditor(
    override val value: Content? = null,
    val title: String? = null,
    val items: List<Element>? = null,
) : ValueElement<ContentEditor.Content?> {
    /**
     * The document is serialized by StringEncodedEditorJsSerializer, not EditorJs's default
     * serializer.
     */
    @Serializable
    class Content(
        @Serializable(StringEncodedEditorJsSerializer::class) val content: EditorJs,
    )
}
