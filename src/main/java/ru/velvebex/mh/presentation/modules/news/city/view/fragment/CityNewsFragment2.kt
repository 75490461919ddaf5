/*
 * Puts the city news Compose screen inside a fragment. Once the view is created, composeView shows
 * CityNewsScreen wrapped in MyHomeApplication. Selecting an article opens ArticleContentActivity
 * with that article's id.
 */
package ru.velvebex.mh.presentation.modules.news.city.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.presentation.modules.news.article.view.activity.ArticleContentActivity
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.ui.CityNewsScreen
import ru.velvebex.mh.shared.ui.MyHomeApplication

class CityNewsFragment2 : ComposeFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): CityNewsFragment2 {
            return CityNewsFragment2()
        }
    }


    override fun isAutoStatusBarTheme(): Boolean = true
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            MyHomeApplication {
                CityNewsScreen(
                    ::showArticleContent,
                )
            }
        }
    }

    /**
     * Passed to CityNewsScreen as its article callback. requireContext throws if the fragment is
     * not attached at that moment.
     */
    fun showArticleContent(article: CityNewsArticle) {
        val intent = Intent(requireContext(), ArticleContentActivity::class.java)
        intent.putExtras(ArticleContentActivity.createArguments(article.id, 1))
        startActivity(intent)
    }
}
