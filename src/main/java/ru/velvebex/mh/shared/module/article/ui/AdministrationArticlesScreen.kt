package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.currentKoinScope
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.article.ArticleModuleName
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.repository.AdministrationArticleFeedType
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.city.data.AdministrationArticleModuleConfig
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.city.ui.nextPageIndicator
import ru.velvebex.mh.shared.module.claim.ui.create.AlinaDialog
import ru.velvebex.mh.shared.module.claim.ui.create.types.safeBottomPaddingItem
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.profile.api.ProfileApi
import ru.velvebex.mh.shared.module.profile.data.PushTopics
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.attribute.NotificationCount
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_more
import ru.velvebex.mh.shared.resources.img_bell_notification
import ru.velvebex.mh.shared.resources.img_folder_notification
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.OverflowMenu
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl
import ru.velvebex.mh.shared.viewmodel.Sync
import ru.velvebex.mh.shared.viewmodel.rememberPagingQueryWatcher

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdministrationArticlesScreen(onShowArticleContent: (AdministrationArticle) -> Unit) {
    val articleModule = LocalCityConfig.current?.findModule(CityConfig.Module.Kind.ADMINISTRATION_ARTICLE)

    val scope = currentKoinScope()
    val legacyAdapter = remember(scope) { scope.get<LegacyAdapter>() }
    val account = LocalAccount.current
    val api = remember(scope) { scope.get<ProfileApi>() }
    var pushTopics: PushTopics? by remember { mutableStateOf(null) }
    var dialogOpen by remember { mutableStateOf(false) }
    LaunchedEffect(account) {
        if (account != null) {
            try {
                pushTopics = api.getPushTopics(account.id).topics
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val tabs = remember(articleModule) {
        val titleShort = articleModule?.titleShort.orEmpty().lowercase()
        when ((articleModule?.config as? AdministrationArticleModuleConfig)?.feedType) {
            "actual-archive-feed" -> listOf(
                AdministrationArticleTab("actual", "Актуальные\n${titleShort}", Res.drawable.img_bell_notification),
                AdministrationArticleTab("archive", "Архивные\n${titleShort}", Res.drawable.img_folder_notification),
            )
            else -> emptyList()
        }
    }
    var selectedTab by remember(tabs) { mutableStateOf(tabs.firstOrNull()?.id) }
    val tabsListState = rememberLazyListState()

    val emptyText = remember(selectedTab, articleModule) {
        val titleShort = articleModule?.titleShort.orEmpty().lowercase()
        when (selectedTab) {
            "actual" -> "Актуальные ${titleShort} отсутствуют" to "На текущий момент актуальные ${titleShort} отсутствуют. Когда они появятся, мы пришлём Вам уведомление"
            "archive" -> "Архивные ${titleShort} отсутствуют" to "На текущий момент данные отсутствуют, но в дальнейшем раздел будет содержать информацию, которая уже не актуальна, но может быть для Вас полезна."
            else -> "${titleShort.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }} отсутствуют" to "В данном разделе выводятся важные ${titleShort} и уведомления"
        }
    }

    var notifCount by remember { mutableStateOf(0) }
    val readMap = remember { mutableStateMapOf<Long, AdministrationArticle>() }
    val articleType = selectedTab?.let { AdministrationArticleFeedType(it) }
    val parameters = remember(selectedTab) {
        listOfNotNull<Parameter>(Cached, Sync(), articleType)
    }
    val articlesWatcher = rememberPagingQueryWatcher(AdministrationArticle::class, parameters)
    val coroutineScope = rememberCoroutineScope()
    val articlesState by articlesWatcher.state
    val articlesResult = articlesState.result
    // A changed unread counter from the server invalidates the locally read articles
    val notifCountAttribute = articlesResult?.attributes?.filterIsInstance<NotificationCount>()?.firstOrNull()
    if (notifCountAttribute != null && notifCountAttribute.count != notifCount) {
        notifCount = notifCountAttribute.count
        readMap.clear()
    }

    var refreshing by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val colors = LocalColorTheme.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(articleModule?.title.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.W600, lineHeight = 25.sp)
                },
                actions = {
                    var dropdownOpen by remember { mutableStateOf(false) }
                    IconButton({ dropdownOpen = true }) {
                        Icon(painterResource(Res.drawable.ic_more), null)

                        val menuItems = remember(pushTopics) {
                            buildList {
                                if (pushTopics != null) {
                                    add(if (pushTopics!!.admin) 2 to "Отключить уведомления" else 3 to "Включить уведомления")
                                }
                                add(1 to "Отметить все как прочитанные")
                            }
                        }
                        val repositoryRegistry = remember(scope) { scope.get<RepositoryRegistry>(named(ArticleModuleName)) as ArticleRepositoryRegistry }
                        OverflowMenu(dropdownOpen, menuItems, { dropdownOpen = false }, {
                            dropdownOpen = false
                            when (it) {
                                1 -> coroutineScope.launch { repositoryRegistry.markAllArticlesRead(legacyAdapter) }
                                else -> dialogOpen = true
                            }
                        })
                    }
                }
            )
        },
        containerColor = colors.screenBackground,
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = refreshing,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            onRefresh = {
                refreshing = true
                coroutineScope.launch {
                    try {
                        articlesWatcher.refresh()
                    } catch (e: Exception) {
                        snackbarHostState.showSnackbar("Ошибка: ${e.message ?: e}")
                    }
                    refreshing = false
                }
            },
            state = rememberPullToRefreshState(),
            content = {
                AnimatedVisibility(
                    visible = articlesState.loading && articlesState.result == null && !refreshing,
                    modifier = Modifier.align(Alignment.Center),
                ) {
                    CircularProgressIndicator()
                }

                LazyColumn(
                    contentPadding = PaddingValues(bottom = 16.dp, top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    if (tabs.isNotEmpty()) {
                        item(key = "tabs") {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                LazyRow(
                                    state = tabsListState,
                                    contentPadding = PaddingValues(16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(22.dp)
                                ) {
                                    items(tabs, key = { it.id }) { tab ->
                                        AdministrationArticleTabView(
                                            onClick = {
                                                selectedTab = tab.id
                                                coroutineScope.launch { tabsListState.animateScrollToItem(tabs.indexOf(tab)) }
                                            },
                                            tab = tab,
                                            count = if (tab.id == "actual") notifCount - readMap.size else 0,
                                            selected = selectedTab == tab.id,
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val articles = articlesState.result?.items
                    if (articles != null && articles.isEmpty()) {
                        item(key = "__empty") {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                EmptyArticlesView(emptyText.first, emptyText.second)
                            }
                        }
                    } else if (articles != null) {
                        items(articles.size) { i ->
                            val item = articles[i]
                            AdministrationArticleItemView(item, onClick = {
                                onShowArticleContent(item)
                                if (item.isUnread && !item.isArchive) {
                                    legacyAdapter.notifyOpenUnreadAdministrationArticle(item.id)
                                    readMap[item.id] = item
                                    val mutableList = articles.toMutableList()
                                    mutableList[i] = item.copy(isUnread = false)
                                    articlesWatcher.changeState(articlesState.copy(result = articlesState.result?.copy(items = mutableList)))
                                }
                            })
                        }
                        nextPageIndicator(articlesWatcher, coroutineScope)
                        safeBottomPaddingItem()
                    } else if (articlesState.error != null) {
                        item(key = "__error") {
                            ErrorMessagePanel(articlesState.error!!, modifier = Modifier.fillMaxSize().padding(16.dp))
                        }
                    }
                }

                if (dialogOpen) {
                    val topics = pushTopics
                    if (topics != null) {
                        AlinaDialog(
                            null,
                            if (topics.admin) "Отключить уведомления?" else "Включить уведомления?",
                            if (topics.admin) "Вы не будете получать уведомления" else "Вам будут приходить уведомления",
                            if (topics.admin) "Отключить" else "Включить",
                            {
                                saveTopics(account, coroutineScope, api, snackbarHostState, { pushTopics = it }, topics.copy(admin = !topics.admin))
                                dialogOpen = false
                            },
                            "Отмена",
                            { dialogOpen = false },
                            { dialogOpen = false },
                        )
                    }
                }
            },
        )
    }
}

private fun saveTopics(
    account: Account?,
    scope: CoroutineScope,
    api: ProfileApi,
    snackbarHostState: SnackbarHostState,
    setPushTopics: (PushTopics?) -> Unit,
    newTopics: PushTopics
) {
    if (account != null) {
        scope.launch {
            try {
                setPushTopics(api.setPushTopics(account.id, newTopics.admin, newTopics.uk).topics)
                snackbarHostState.showSnackbar("Настройки уведомлений обновлены")
            } catch (e: Exception) {
                snackbarHostState.showSnackbar("Ошибка: ${e.message ?: e}")
            }
        }
    }
}

@Composable
private fun AdministrationArticleTabView(onClick: () -> Unit, tab: AdministrationArticleTab, count: Int, selected: Boolean) {
    Box(contentAlignment = Alignment.TopStart) {
        val backgroundColor by animateColorAsState(if (selected) LocalColorTheme.current.cardBackground else LocalColorTheme.current.cardBackground.copy(alpha = .5f).compositeOver(LocalColorTheme.current.screenBackground))
        val marginTop by animateDpAsState(if (selected) 20.dp else 0.dp)
        Card(onClick = onClick, shape = RoundedCornerShape(15.dp), colors = CardDefaults.cardColors(backgroundColor, LocalColorTheme.current.tertiaryText), elevation = CardDefaults.cardElevation(marginTop)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(tab.title, modifier = Modifier.widthIn(126.dp).padding(horizontal = 12.dp, vertical = 10.dp), fontSize = 16.sp, fontWeight = if (selected) FontWeight.W700 else FontWeight.Normal, lineHeight = 20.sp,
                    color = LocalColorTheme.current.primaryText)
                Image(painterResource(tab.image), null)
            }
        }
        if (count > 0) {
            Text(count.toString(), modifier = Modifier.sizeIn(minWidth = 30.dp, minHeight = 30.dp).align(Alignment.TopEnd).offset(15.dp, (-15).dp)
                .background(Color(0xffff0039), RoundedCornerShape(percent = 50)).padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.W700, lineHeight = 18.sp)
        }
    }
}

@Composable
private fun AdministrationArticleItemView(article: AdministrationArticle, onClick: () -> Unit) {
    val cardBackground = LocalColorTheme.current.cardBackground
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(cardBackground)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                val dateString = remember(article.date) { (article.date * 1000).formatSimpleDateTime() }
                Text(dateString, modifier = Modifier.alignByBaseline(), fontSize = 14.sp, lineHeight = 16.sp, color = LocalColorTheme.current.tertiaryText)
                if (article.isArchive) {
                    Text("Архивное", modifier = Modifier.background(LocalColorTheme.current.secondaryText, RoundedCornerShape(percent = 50)).padding(horizontal = 10.dp, vertical = 3.dp).alignByBaseline(), fontSize = 14.sp, lineHeight = 18.sp, color = LocalColorTheme.current.onAccent)
                } else if (article.isUnread) {
                    Text("новое", modifier = Modifier.alignByBaseline(), fontSize = 14.sp, lineHeight = 16.sp, color = LocalColorTheme.current.accent)
                }
            }
            Text(article.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
            article.previewText?.let { previewText ->
                Box(contentAlignment = Alignment.TopStart) {
                    var hasOverflow by remember { mutableStateOf(false) }
                    Text(previewText, fontSize = 16.sp, lineHeight = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 4, onTextLayout = { hasOverflow = it.hasVisualOverflow })
                    // Fade the cut-off text into the card background
                    if (hasOverflow) {
                        val brush = remember(cardBackground) { Brush.verticalGradient(listOf(cardBackground.copy(0f), cardBackground)) }
                        Box(modifier = Modifier.fillMaxWidth().height(32.dp).align(Alignment.BottomCenter).background(brush))
                    }
                }
            }
            article.previewImage?.let { previewImage ->
                AsyncImage(model = makeResizedImageUrl(previewImage, 600), contentDescription = null, modifier = Modifier.aspectRatio(800f / 500).clip(RoundedCornerShape(5.dp)), contentScale = ContentScale.Crop)
            }
            article.caption?.let { caption ->
                Text(caption, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, color = LocalColorTheme.current.tertiaryText)
            }
        }
    }
}
