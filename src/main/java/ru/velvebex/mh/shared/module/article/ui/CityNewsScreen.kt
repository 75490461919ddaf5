/*
 * Shows the news feed for the current city, with a category filter. The city and its config come
 * from composition locals. Two query watchers, one for categories and one for paged articles, take
 * parameter lists that are remembered against the city and the chosen category, so a new choice
 * builds a new article parameter list. Pull to refresh reloads both watchers in a coroutine. The
 * list shows the filter row, then empty text, article cards with a next-page indicator, or an
 * error, and each card is drawn by CityNewsArticleItemView.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import org.koin.core.qualifier.named

import ru.velvebex.mh.shared.module.article.ArticleModuleName
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.article.repository.parameter.CategoryId
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.localCity
import ru.velvebex.mh.shared.module.city.ui.localCityConfig
import ru.velvebex.mh.shared.module.city.ui.nextPageIndicator
import ru.velvebex.mh.shared.module.claim.ui.create.types.safeBottomPaddingItem
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_down_16
import ru.velvebex.mh.shared.resources.ic_eye
import ru.velvebex.mh.shared.resources.ic_favorite_gray_18dp
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl
import ru.velvebex.mh.shared.viewmodel.Sync
import ru.velvebex.mh.shared.viewmodel.rememberPagingQueryWatcher
import ru.velvebex.mh.shared.viewmodel.rememberQueryWatcher

/**
 * onShowArticleContent is called with the tapped article, and navigation is left to the caller.
 * Favorite toggling is handled here through the article repository registry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CityNewsScreen(
	onShowArticleContent: (CityNewsArticle) -> Unit
) {
	val city = localCity.current
	val cityConfig = localCityConfig.current 
	// module is null when no city config is present, and the top bar title then falls back to an
	// empty string.
	val module = cityConfig?.findModule(CityConfig.Module.Kind.CITY_NEWS)
	// The list is rebuilt only when city changes. listOfNotNull drops CityId when city is null, so
	// the query then carries only Cached and Sync().
	val cateogriesQueryWatcher = rememberQueryWatcher(CityNewsArticle.Category::class, remember(city) { listOfNotNull<Parameter>(Cached, Sync(), city?.let { CityId(it.id) }) })
	var categorySelectorOpened by remember { mutableStateOf(false) }
	// The starting selection has a null categoryId, so no CategoryId goes into the article
	// parameters below and the feed is not filtered.
	var selectedCategory by remember { mutableStateOf(CityNewsArticle.Category(null, "Последние новости")) }
	// The cast is needed because the mark and unmark favorite calls below take an
	// ArticleRepositoryRegistry, while the binding is looked up by the RepositoryRegistry type and
	// a name.
	val repositoryRegistry = koinInject<RepositoryRegistry>(named(ArticleModuleName)) as ArticleRepositoryRegistry
	// Keyed on both city and selectedCategory, so picking a category builds a new list. A category
	// with a null id adds no CategoryId.
	val articleQueryWatcher = rememberPagingQueryWatcher(CityNewsArticle::class, remember(city, selectedCategory) { listOfNotNull<Parameter>(Cached, Sync(), city?.let { CityId(it.id) }, selectedCategory.categoryId?.let { CategoryId(it) }) })
	val scope = rememberCoroutineScope()
	val articlePages = articleQueryWatcher.state
	// Kept apart from the watcher's own loading flag, so the pull indicator tracks only a refresh
	// the user started.
	val refreshing = remember { mutableStateOf(false) }
	Scaffold(
		modifier = Modifier.fillMaxSize(),
		topBar = {
			CenterAlignedTopAppBar(
				title = {
					Text(
						text = module?.title ?: "",
						fontSize = 20.sp,
						fontWeight = FontWeight.W600,
						lineHeight = 25.sp
					)
				}
			)
		},
		containerColor = localColorTheme.current.screenBackground
	) { innerPadding ->
		PullToRefreshBox(
			isRefreshing = refreshing.value,
			onRefresh = {
				refreshing.value = true
				scope.launch {
					// The two refreshes run one after the other in the same coroutine, and the
					// flag is cleared only after both return.
					articleQueryWatcher.refresh()
					cateogriesQueryWatcher.refresh()
					refreshing.value = false
				}
			},
			modifier = Modifier.fillMaxSize().padding(innerPadding),
			state = rememberPullToRefreshState()
		) {
			// The centred spinner shows only on the first load, when there is no result yet. It is
			// hidden during a pull refresh so two indicators never appear at once.
			AnimatedVisibility(
				modifier = Modifier.align(Alignment.Center),
				visible = articlePages.value.loading && articlePages.value.result == null && !refreshing.value
			) {
				loadingIndicatorContent()
			}
			LazyColumn(
				contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp)
			) {
				val articles = articlePages.value.result?.items
				// The filter row stays when a non-default category returns no articles, so the
				// user can still switch away. With the default category it shows only once
				// articles exist.
				if (selectedCategory.categoryId != null || !articles.isNullOrEmpty()) {
					item(key = "__filters") {
						ExposedDropdownMenuBox(
							expanded = categorySelectorOpened,
							onExpandedChange = { newValue ->
								categorySelectorOpened = newValue
							},
							modifier = Modifier.padding(horizontal = 16.dp)
						) {
							// menuAnchor makes this button the anchor the dropdown is placed
							// against. The click also opens the menu.
							FilledTonalButton(
								{ categorySelectorOpened = true },
								modifier = Modifier
									.fillMaxWidth()
									.defaultMinSize(minHeight = 36.dp)
									.menuAnchor(type = MenuAnchorType.PrimaryNotEditable),
								contentPadding = PaddingValues(0.dp)
							) {
								Text(
									selectedCategory.title,
									maxLines = 1,
									overflow = TextOverflow.Ellipsis,
									fontSize = 15.sp,
									fontWeight = FontWeight.Medium,
									modifier = Modifier
										.weight(1f)
										.padding(vertical = 8.dp, horizontal = 16.dp)
								)
								Icon(
									painterResource(Res.drawable.ic_chevron_down_16),
									contentDescription = null,
									modifier = Modifier.width(36.dp)
								)
							}
							// This is the menu that belongs to the enclosing
							// ExposedDropdownMenuBox, and it closes on dismiss or when an entry is
							// picked.
							ExposedDropdownMenu(
								expanded = categorySelectorOpened,
								onDismissRequest = { categorySelectorOpened = false },
								shape = MaterialTheme.shapes.medium,
								containerColor = localColorTheme.current.cardBackground
							) {
								// The list is null until the category query returns, and then the
								// menu is empty. The starting null-id category appears here only
								// if the query returns such an entry.
								val categories = cateogriesQueryWatcher.state.value.result?.items
								categories?.forEach { category ->
									Text(
										text = category.title,
										modifier = Modifier
											.fillMaxWidth()
											.clickable {
												// Setting this changes the remember key on the
												// article parameters, which starts a new article
												// query.
												selectedCategory = category
												categorySelectorOpened = false
											}
											.padding(vertical = 8.dp, horizontal = 16.dp),
										fontSize = 15.sp
									)
								}
							}
						}
					}
				}
				when {
					// Branch order matters. An empty result is checked before a non-empty one, and
					// the error panel is reached only when there is no result at all, so a result
					// already loaded hides a later error.
					articles?.isEmpty() == true -> item(key = "__empty") {
						Column(
							horizontalAlignment = Alignment.CenterHorizontally,
							modifier = Modifier.fillMaxSize().padding(16.dp)
						) {
							Text(
								text = "Новостей в этом городе пока нет,\nно они обязательно появятся в скором времени",
								fontSize = 16.sp,
								lineHeight = 16.sp,
								textAlign = TextAlign.Center
							)
						}
					}
					articles != null -> {
						items(
							count = articles.size
						) {
							// Items are looked up by index and given no key, so the list follows
							// the order of the result items.
							val item = articles[it]
							CityNewsArticleItemView(
								article = item,
								onClick = { onShowArticleContent(item) },
								onDetails = { scope.launch { if (item.isFavorite) unmarkCityNewsArticleAsFavorite(repositoryRegistry, item) else markCityNewsArticleAsFavorite(repositoryRegistry, item) } }
							)
						}
						// This is appended after the cards so the paging watcher can load more
						// once the end is reached. The bottom padding item comes after it.
						nextPageIndicator(articleQueryWatcher, scope)
						safeBottomPaddingItem()
					}
					// The branch condition checks error for null, and the value is read again from
					// the same state below.
					articlePages.value.error != null -> {
						item(key = "__error") {
							ErrorMessagePanel(
								articlePages.value.error!!,
								modifier = Modifier
									.fillMaxSize()
									.padding(16.dp)
							)
						}
					}
				}
			}
		}
	}
}

/**
 * Draws one article as a clickable card: date and category badge, title, preview text and image,
 * then a footer with view and favorite counters.
 */
@Composable
private fun CityNewsArticleItemView(
	article: CityNewsArticle,
	onClick: () -> Unit,
	onDetails: () -> Unit
) {
	Card(
		modifier = Modifier.fillMaxWidth(),
		onClick = onClick,
		shape = RoundedCornerShape(20.dp),
		colors = CardDefaults.cardColors(
			containerColor = localColorTheme.current.cardBackground,
		)
	) {
		Column {
			Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
				Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
					// article.date is multiplied by 1000 before formatting, so a value of 60 is
					// formatted as 60000. The string is remembered per date so it is not rebuilt
					// on every recomposition.
					Text(
						text = remember(article.date) { formatSimpleDateTime(article.date * 1000) },
						fontSize = 14.sp,
						lineHeight = 16.sp,
						color = localColorTheme.current.tertiaryText
					)
					// The weighted spacer pushes the category badge to the end of the row.
					Spacer(modifier = Modifier.weight(1f))
					article.category?.let {
						Text(
							text = it.title.uppercase(),
							color = Color.White,
							fontSize = 10.sp,
							lineHeight = 12.sp,
							fontWeight = FontWeight.Bold,
							modifier = Modifier
								.padding(start = 8.dp)
								.background(color = localColorTheme.current.accent, shape = RoundedCornerShape(50))
								.padding(vertical = 5.dp, horizontal = 15.dp)
						)
					}
				}
				Text(
					text = article.title,
					fontSize = 16.sp,
					lineHeight = 20.sp,
					fontWeight = FontWeight.Bold
				)
				// The preview is cut to four lines with an ellipsis, and the block is skipped when
				// there is no preview text.
				article.previewText?.let {
					Text(
						text = it,
						fontSize = 16.sp,
						lineHeight = 20.sp,
						maxLines = 4,
						overflow = TextOverflow.Ellipsis
					)
				}
				article.previewImage?.let {
					// The 1.6 aspect ratio with Crop fills the width at a fixed height, whatever
					// the size of the source image.
					AsyncImage(
						model = makeResizedImageUrl(it, 600),
						modifier = Modifier.aspectRatio(1.6f).clip(RoundedCornerShape(5.dp)),
						contentDescription = null,
						contentScale = ContentScale.Crop
					)
				}
			}
			Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, bottom = 4.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = "Читать далее",
					fontSize = 14.sp,
					color = localColorTheme.current.tertiaryText,
					fontWeight = FontWeight.Medium,
					modifier = Modifier.weight(1f)
				)
				// The view counter has a no-op click and is never shown as selected.
				ArticleLikeButton(
					{ },
					painterResource(Res.drawable.ic_eye),
					article.viewCount,
					false
				)
				// The favorite counter is the only card control wired to onDetails, and its
				// selected look comes from article.isFavorite.
				ArticleLikeButton(
					onDetails,
					painterResource(Res.drawable.ic_favorite_gray_18dp),
					article.favoriteCount,
					article.isFavorite
				)
			}
		}
	}
}
