/*
 * Names the three kinds of law directory, each tied to the string key used in the page's
 * directories map. Extension properties map each kind to its title string, description string and
 * icon drawable, and the directory screen header reads all three.
 */
package ru.velvebex.mh.investment.model

import ru.velvebex.mh.R

enum class DirectoryId(val id: String) {

    FEDERAL("federal"),
    MUNICIPAL("municipal"),
    REGIONAL("regional");

    companion object {
        /**
         * Searches the three entries in declaration order. The comparison is exact and
         * case-sensitive, so a key that matches none, such as an upper-case variant, gives null.
         */
        fun find(id: String): DirectoryId? = entries.firstOrNull { it.id == id }
    }
}

val DirectoryId.titleResId: Int
    get() = when (this) {
        DirectoryId.FEDERAL -> R.string.law_federal_title
        DirectoryId.MUNICIPAL -> R.string.law_municipal_title
        DirectoryId.REGIONAL -> R.string.law_regional_title
    }

val DirectoryId.descriptionResId: Int
    get() = when (this) {
        DirectoryId.FEDERAL -> R.string.law_federal_description
        DirectoryId.MUNICIPAL -> R.string.law_municipal_description
        DirectoryId.REGIONAL -> R.string.law_regional_description
    }

val DirectoryId.iconResId: Int
    get() = when (this) {
        DirectoryId.FEDERAL -> R.drawable.img_law_federal
        DirectoryId.MUNICIPAL -> R.drawable.img_law_municipal
        DirectoryId.REGIONAL -> R.drawable.img_law_regional
    }
