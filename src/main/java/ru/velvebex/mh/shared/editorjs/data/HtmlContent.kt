/*
 * Pairs raw HTML with an optional styled AnnotatedString.
 */
package ru.velvebex.mh.shared.editorjs.data

import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.Serializable

@Serializable(with = HtmlContentSerializer::class)
data class HtmlContent(
    val html: String,
    val annotated: AnnotatedString? = null
) {
    /**
     * A non-null annotated decides emptiness, even when html is non-empty.
     */
    val isEmpty get() = annotated?.isEmpty() ?: html.isEmpty()
}
