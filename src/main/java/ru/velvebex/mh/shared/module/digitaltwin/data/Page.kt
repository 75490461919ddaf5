/*
 * Describes a serializable page within a category, keyed by a pair of URL names and carrying
 * display data plus item filters, exposed through string-id and title interfaces.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.core.data.AttachmentFile

@Serializable
data class Page(
    val identity: Identity,
    val name: Category.Name?,
    val image: AttachmentFile?,
    val filters: List<Filter>,
    val icon: String?,
    val sort: Int,
    val countItems: Int
) : WithStringId, WithTitle {

    /**
     * Null whenever the page has no name.
     */
    override val title: String?
        get() = name?.name

    /**
     * Joins both URL names with a slash, so category "a" and page "b" give "a/b".
     */
    override val id: String
        get() = identity.categoryUrlName + "/" + identity.pageUrlName

    @Serializable
    data class Identity(
        val categoryUrlName: String,
        val pageUrlName: String,
    )

    @Serializable
    data class Filter(
        @SerialName("@type") val type: String,
        val id: String,
        val label: String? = null,
        val options: LinkedHashMap<String, String> = linkedMapOf()
    ) {
        companion object {
            const val TYPE_SINGLE = "single"
            const val TYPE_CHOICE = "choice"
            const val TYPE_TEXT = "text"
            const val TYPE_DATETIME = "datetime"
        }
    }
}
