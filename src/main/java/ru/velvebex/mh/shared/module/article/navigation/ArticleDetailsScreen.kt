/*
 * Maps a string article type to its content class, then shows the shared article details content
 * for the given id.
 */
package ru.velvebex.mh.shared.module.article.navigation

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.module.article.ui.ArticleDetailsScreenContent
import ru.velvebex.mh.shared.navigation.Screen

@Serializable
class ArticleDetailsScreen(val articleType: String, val articleId: Long) : Screen {
    @Composable
    override fun Content() {
        // Only "city" and "administration" are accepted; any other value throws
        // IllegalStateException during composition, not when the screen is created.
        val articleContentClass = when (articleType) {
            "city" -> CityNewsArticleContent::class
            "administration" -> AdministrationArticleContent::class
            else -> error("Unknown article type: $articleType")
        }

        // Only the id and chosen class vary; the other arguments are empty lambdas or null.
        ArticleDetailsScreenContent(
            {},
            {},
            null,
            articleId,
            articleContentClass,
            null
        )
    }
}
