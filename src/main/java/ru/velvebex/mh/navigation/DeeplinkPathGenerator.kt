/*
 * Builds the relative paths for in-app deep links, each either a fixed path or one with an id
 * inserted; navigateTo(path, ...) turns such a path into a full link.
 */
package ru.velvebex.mh.navigation

object DeeplinkPathGenerator {

    fun cityNews(): String = "/news"
    /**
     * The id follows a literal x- segment, so articleId 42 gives /news/x/x-42.
     */
    fun cityNewsArticle(articleId: Long): String = "/news/x/x-$articleId"

    fun announcements(): String = "/administration"
    fun announcementArticle(articleId: Long): String = "/administration/x-$articleId"

    /**
     * The query flag is added only when afterCreation is true: claimId 7 gives /requests/x/7 or
     * /requests/x/7?after_creation=true.
     */
    fun claim(claimId: Long, afterCreation: Boolean): String {
        return StringBuilder()
            .apply {
                append("/requests/x/$claimId")
                if (afterCreation) {
                    append("?after_creation=true")
                }
            }
            .toString()
    }
    fun createRequest(): String = "/requests/create"
    fun support(): String = "/support"

    fun claims(): String = "/requests"

    fun cityPrograms(): String = "/programs"

    fun incidents(): String = "/incident"

    fun voting(): String = "/voting"

    fun roads(): String = "/road"

    fun reference(): String = "/spravochnik"

    fun honorBoard(): String = "/honor-roll/residents"

    fun userRating(): String = "/rating"

    fun businessRent(): String = "/business/rent"

    fun externalLinks(): String = "/external-links"

    fun investment(): String = "/investment"

}
