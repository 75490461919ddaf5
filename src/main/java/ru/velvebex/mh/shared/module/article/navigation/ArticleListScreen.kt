/*
 * Shows the article list chosen by the type string and opens an article's details when one is
 * tapped, using the navigator from localMainContent.
 */
package ru.velvebex.mh.shared.module.article.navigation

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.ui.AdministrationArticlesScreen
import ru.velvebex.mh.shared.module.article.ui.CityNewsScreen
import ru.velvebex.mh.shared.module.core.ui.localMainContent
import ru.velvebex.mh.shared.navigation.Screen

@Serializable
class ArticleListScreen(
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        val mainContent = localMainContent.current
        // Only "city" and "administration" are handled, so any other type, "company" included,
        // draws nothing. If localMainContent gives null, taps do nothing because of the safe call.
        // The same type string is passed on to ArticleDetailsScreen.
        when (type) {
            "city" -> CityNewsScreen { article ->
              mainContent?.navigate(ArticleDetailsScreen(type, article.id))
            }

            "administration" -> AdministrationArticlesScreen { article ->
              mainContent?.navigate(ArticleDetailsScreen(type, article.id))
            }
        }
    }
}
