/*
 * Hosts a Compose news widget inside a data-binding list row. On bind it asks the item's view
 * model to load if needed, then sets Compose content that collects the view model's items state
 * and renders NewsWidgetView. The widget's load-more, button and item callbacks call back into the
 * view model or into navigateToNews. That method maps the block type, plus an optional article, to
 * a deeplink path and opens it as a URL.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockNewsItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockType
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyNewsBinding
import ru.velvebex.mh.navigation.DeeplinkPathGenerator
import ru.velvebex.mh.navigation.navigateTo
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.modules.news.ui.NewsWidgetView
import ru.velvebex.mh.presentation.modules.news.viewmodel.NewsWidgetViewModel

class BlockBodyNewsDelegate : ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyNewsBinding>(null) {
    override fun isForViewType(items: List<MainTabItem>, position: Int) = items[position] is BlockNewsItem

    override fun onCreateViewHolder(parent: ViewGroup) = BindingHolder.newInstance<MaintabItemBlockBodyNewsBinding>(R.layout.maintab_item_block_body_news, LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockBodyNewsBinding>) {
        val item = items[position] as BlockNewsItem
        // This is called on every bind before content is set, so the view model decides whether a
        // reload is needed.
        item.viewModel.loadIfNeeded()
        holder.binding?.run {
            // The compose view is nullable in the binding; if it is absent, nothing is rendered
            // for this row.
            compose?.let { compose ->
                compose.setContent {
                    // Collecting the state makes the composition recompose whenever the view model
                    // emits new items.
                    val state = item.viewModel.items.collectAsState()

                    Box(modifier = Modifier.fillMaxWidth().background(Color.White)) {
                        // canLoadMore is read while the content composes. When it is false,
                        // onLoadMore gets null instead of a no-op lambda.
                        val onNext: (() -> Unit)? = if (item.viewModel.canLoadMore.get()) {
                            { item.viewModel.loadNextPage() }
                        } else {
                            null
                        }
                        // The context is captured from composition so the click lambdas can
                        // navigate without holding the binding.
                        val context = LocalContext.current
                        // A null buttonText is passed as an empty string.
                        NewsWidgetView(
                            state = state.value,
                            buttonText = item.buttonText ?: "",
                            onLoadMore = onNext,
                            onButtonClick = { navigateToNews(context, item.type, null) },
                            onItemClick = { nextItem -> navigateToNews(context, item.type, nextItem) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Passing null for the item opens the list screen for the block type, while a non-null item
     * opens that article by its id. Block types other than CITY_NEWS and NOTIFICATIONS return
     * without navigating.
     */
    private fun navigateToNews(context: Context, type: BlockType, item: NewsWidgetViewModel.NewsItem?) {
        val path = when (type) {
            BlockType.CITY_NEWS -> {
                if (item != null) {
                    DeeplinkPathGenerator.cityNewsArticle(item.id)
                } else {
                    DeeplinkPathGenerator.cityNews()
                }
            }

            BlockType.NOTIFICATIONS -> {
                if (item != null) {
                    DeeplinkPathGenerator.announcementArticle(item.id)
                } else {
                    DeeplinkPathGenerator.announcements()
                }
            }

            else -> return
        }

        // The generated path is appended to a fixed scheme and host, so it must begin with the
        // separator the URL needs.
        val url = Uri.parse("https://app.example$path")
        navigateTo(url, false, context)
    }
}
