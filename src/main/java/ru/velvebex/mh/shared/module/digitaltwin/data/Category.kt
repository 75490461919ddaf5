/*
 * Models a serializable category whose title is taken from its nested name, carrying an optional
 * rich-text description, image and page list next to a required page count.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.core.data.AttachmentFile

@Serializable
data class Category(
    override val id: String,
    val name: Name?,
    @Serializable(with = StringEncodedEditorJsSerializer::class)
    val description: EditorJs? = null,
    val image: AttachmentFile? = null,
    val countPages: Int,
    val pages: List<Page>? = null,
) : WithTitle, WithStringId {

    /**
     * Null when either name or its inner name is null.
     */
    override val title: String?
        get() = name?.name

    @Serializable
    data class Name(
        val name: String?,
        val urlName: String?,
    )
}
