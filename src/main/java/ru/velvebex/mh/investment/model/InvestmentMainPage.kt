/*
 * Describes the investment main page as parsed from the server: a contact person, content blocks,
 * law directories grouped by string key, news slides, quick actions and a map block. Almost every
 * field is nullable, so the screens check each one before showing its section.
 */
package ru.velvebex.mh.investment.model

import androidx.annotation.Keep

@Keep
class InvestmentMainPage(
    val contactPerson: ContactPerson?,
    val contentBlocks: List<ContentBlock>?,
    val directories: kotlin.collections.Map<String, List<Directory>>?,
    val newsSlides: List<NewsSlide>?,
    val quickCommandSlides: List<QuickAction>?,
    val map: Map?,
) {
    class QuickAction(
        val title: String?,
        val fileType: String?,
        val lottie: String?,
        val image: Image?,
        val url: String?,
        val urlType: String?,
    )

    class NewsSlide(
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val url: String?,
        val image: Image?,
    )

    class ContentBlock(
        val title: String?,
        val description: String?,
        val image: Image?,
        val btnTitle: String?,
        val btnUrl: String?,
    )

    /**
     * This is the map card's data. The slides fill its horizontal row, and the whole object is
     * handed to the button callback when the card's button is pressed.
     */
    class Map(
        val url: String?,
        val slides: List<Slide>,
    ) {
        class Slide(
            val title: String?,
            val description: String?,
            val svg: String?,
            val url: String?,
        )
    }

    /**
     * One law entry. It belongs to a DirectoryId only through the key of the directories map entry
     * whose list holds it.
     */
    class Directory(
        val title: String?,
        val description: String?,
        val url: String?,
    )

    class ContactPerson(
        val fio: String?,
        val email: String?,
        val phone: String?,
        val position: String?,
    )

    class Image(val url: String)
}
