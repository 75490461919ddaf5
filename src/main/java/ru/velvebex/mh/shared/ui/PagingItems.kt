/*
 * Renders paged data as lazy list items. The first overload gets the pages and next query from the
 * component and passes them to the second, which emits the items. Retry goes to retryAll, and
 * loading the next page goes to get. Each page shows its items, an error panel with retry or a
 * loading panel. A trailing progress item, composed only while a next query exists, starts loading
 * that page.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.viewmodel.WatchState

fun <T : Any> LazyListScope.pagingItems(
	component: WatchComponent<T>,
	firstPageQuery: List<Parameter>,
	nextQuery: (pages: List<WatchState<T>>) -> List<Parameter>? = ::defaultNextPageQuery,
	contentType: ((item: T) -> Any?)? = null,
	emptyContent: @Composable LazyItemScope.() -> Unit = { },
	itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
	// nextQuery receives the pages so far and returns the following page's query, or null when
	// there is none.
	val pages = component.getPages(firstPageQuery, nextQuery)
	
	pagingItems(
        pages.pages,
		pages.next,
        onRetry = { component.retryAll() },
        onLoadNext = { component.get(it) },
		contentType = contentType,
		emptyContent = emptyContent,
		itemContent = itemContent
    )
}

fun <T> LazyListScope.pagingItems(
	pages: List<WatchState<T>>,
	nextQuery: List<Parameter>?,
	onRetry: (WatchState<T>) -> Unit,
	onLoadNext: (List<Parameter>) -> Unit,
	contentType: ((item: T) -> Any?)?,
	emptyContent: @Composable LazyItemScope.() -> Unit,
	itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
	// itemsIndexed needs an (index, item) content-type function, so the per-item one is wrapped;
	// without it every item reports null.
	val itemContentType: (index: Int, item: T) -> Any? = if (contentType != null) {
		{ _, item -> contentType(item) }
	} else {
		{ _, _ -> null }
	}
	for ((index, page) in pages.withIndex()) {
		when {
			// A result takes priority over an error, and an error over loading; a page with none
			// of these emits nothing.
			page.result != null -> {
				// Only an empty first page shows emptyContent; an empty later page adds no items.
				if (index == 0 && page.result.items.isEmpty()) {
					item("__empty", content = emptyContent)
				} else {
					itemsIndexed(items = page.result.items, contentType = itemContentType, itemContent = itemContent)
				}
			}
			page.error != null -> {
				item(key = "__error") {
					ErrorMessagePanel(
						error = page.error,
						onRetry = { onRetry(page) },
						modifier = Modifier
							.animateItem()
							.widthIn(max = 400.dp)
							.padding(24.dp)
					)
				}
			}
			page.loading -> {
				item("__loading", content = { LoadingPanel() })
			}
		}
	}
	// With no next query the list ends after the last page and shows no progress item.
	if (nextQuery != null)
		item("__next_page") {
			// Requests the next page as soon as this item is composed
			onLoadNext(nextQuery)

			Box(
				modifier = Modifier
					.animateItem()
					.fillMaxWidth()
					.padding(16.dp),
				contentAlignment = Alignment.Center
			) {
				CircularProgressIndicator()
			}
		}
}
