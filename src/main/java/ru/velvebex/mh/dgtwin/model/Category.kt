/*
 * Models a category as Gson deserializes it, nesting its pages, their identities and their
 * filters, and builds an extra sort filter from the SortOrder enum.
 */
package ru.velvebex.mh.dgtwin.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.editorjs.WrappedEditorJsData

data class Category(
    val id: String,
    val name: Name?,
    val description: WrappedEditorJsData?,
    val image: Image?,
    val countPages: Int,
    val pages: List<Page>?
) {

    data class Name(
        val name: String?,
        val urlName: String?
    )

    data class Page(
        val identity: Identity?,
        val name: Name?,
        val image: Image?,
        val filters: List<Filter>,
        val icon: String?,
        val sort: Int,
        val countItems: Int
    ) {

        data class Identity(
            val categoryUrlName: String,
            val pageUrlName: String,
        )

        data class Filter(
            @SerializedName("@type")
            val type: String,
            val id: String,
            val label: String?,
            val options: LinkedHashMap<String, String>
        ) {

            companion object {

                const val TYPE_TEXT = "text"
                const val TYPE_CHOICE = "choice"
                const val TYPE_SINGLE = "single"
                const val TYPE_DATETIME = "datetime"

                const val ID_SORT_BY = "__sort_by"

                /**
                 * Builds a single-choice filter under the reserved id __sort_by. Its keys are
                 * SortOrder constant names and its values are their localized titles, in enum
                 * declaration order.
                 */
                fun createSort(context: Context): Filter {
                    val options = LinkedHashMap<String, String>()
                    SortOrder.entries.forEach {
                        options[it.name] = it.localizedTitle(context)
                    }
                    return Filter(TYPE_SINGLE, ID_SORT_BY, "Сортировка", options)
                }
            }

        }
    }
}
