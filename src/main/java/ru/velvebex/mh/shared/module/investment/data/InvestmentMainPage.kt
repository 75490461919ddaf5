/*
 * Kotlinx-serializable model of an investment main page, built as a tree of nested data classes.
 * Every top-level section defaults to null, so a payload that lacks any of them still decodes.
 * Nested properties have no defaults, so under the default Json settings their keys are required,
 * though nullable ones may hold null.
 */
package ru.velvebex.mh.shared.module.investment.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.city.data.CityConfig

/**
 * Inside this class the name Map means the nested Map class below, which is why the directories
 * property spells out kotlin.collections.Map.
 */
@Serializable
data class InvestmentMainPage(
    val contactPerson: ContactPerson? = null,
    val contentBlocks: List<ContentBlock>? = null,
    val directories: kotlin.collections.Map<String, List<Directory>>? = null,
    val newsSlides: List<NewsSlide>? = null,
    val quickCommandSlides: List<CityConfig.QuickCommand>? = null,
    val map: Map? = null,
) {
    companion object {
        const val DIRECTORY_MUNICIPAL = "municipal"
        const val DIRECTORY_REGIONAL = "regional"
        const val DIRECTORY_FEDERAL = "federal"
    }

    @Serializable
    data class ContactPerson(
        val fio: String?,
        val email: String?,
        val phone: String?,
        val position: String?,
    )

    @Serializable
    data class ContentBlock(
        val title: String?,
        val description: String?,
        val image: Image?,
        val btnTitle: String?,
        val btnUrl: String?,
    )

    @Serializable
    data class Directory(
        val title: String?,
        val description: String?,
        val url: String?,
    )

    /**
     * url is non-null, so an image object without a url, or with a null url, fails to decode.
     */
    @Serializable
    data class Image(
        val url: String,
    )

    /**
     * slides is non-null, so a map object must carry a slides list, though that list may be empty.
     */
    @Serializable
    data class Map(
        val url: String?,
        val slides: List<Slide>,
    ) {
        @Serializable
        data class Slide(
            val title: String?,
            val description: String?,
            val svg: String?,
            val url: String?,
        )
    }

    @Serializable
    data class NewsSlide(
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val url: String?,
        val image: Image?,
    )
}
