/*
 * Shows the administration article list as Compose content and opens an article when one is
 * picked. onViewCreated wraps AdministrationArticlesScreen in MyHomeApplication and passes
 * showArticleContent as its selection callback. That callback starts ArticleContentActivity with
 * the article id and the administration type.
 */
package ru.velvebex.mh.presentation.modules.notices.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.presentation.modules.news.article.view.activity.ArticleContentActivity
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.ui.AdministrationArticlesScreen
import ru.velvebex.mh.shared.ui.MyHomeApplication

class NoticesFragment2 : ComposeFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = NoticesFragment2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            MyHomeApplication {
                AdministrationArticlesScreen(::showArticleContent)
            }
        }
    }

    /**
     * The article id is widened to Long for createArguments. requireContext throws if the fragment
     * is no longer attached when the callback fires.
     */
    fun showArticleContent(article: AdministrationArticle) {
        Intent(requireContext(), ArticleContentActivity::class.java).apply {
            putExtras(ArticleContentActivity.createArguments(article.id.toLong(), ArticleContentActivity.TYPE_ADMINISTRATION))
        }.also {
            startActivity(it)
        }
    }

    override fun isAutoStatusBarTheme() = true
}
