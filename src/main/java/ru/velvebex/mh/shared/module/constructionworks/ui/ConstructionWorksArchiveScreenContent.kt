/*
 * Shows the archived construction works as a scaffold: a themed top bar with a back button over
 * content that cross-fades between states of the view model's bottom sheet. Nothing is drawn
 * unless the composition provides a city, a city config and an account. The view model is created
 * with isArchive set and stored under the key "archive", so it stays separate from other instances
 * of the same class in that store. The move out of the loading state is made during composition
 * once no tab is still doing its initial load.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionWorksScreenViewModel
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionWorksScreenViewModel.BottomSheetContent
import ru.velvebex.mh.shared.ui.LocalColorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConstructionWorksArchiveScreenContent(
    onNavigateBack: () -> Unit,
    onItemClick: (id: WithId) -> Unit
) {
    val city = LocalCity.current ?: return
    val cityConfig = LocalCityConfig.current ?: return
    val account = LocalAccount.current ?: return
    // The factory runs only when no view model with this key exists yet. Later recompositions
    // reuse that instance, so a new account, city or config seen afterwards does not reach it.
    val model: ConstructionWorksScreenViewModel = viewModel(key = "archive") {
        ConstructionWorksScreenViewModel(
            account = account,
            city = city,
            cityConfig = cityConfig,
            isArchive = true
        )
    }
    // Leave the loading state once no tab is doing its initial load anymore
    val noTabsInitialLoading = model.moduleTabs.none { state -> state.isInitialLoading.value }
    // Only a LOADING state is switched to MAIN, and any other sheet state is left alone on
    // recomposition. For example, if two tabs exist and one is still loading, none() is false and
    // the state stays LOADING.
    if (noTabsInitialLoading && model.bottomSheetContent == BottomSheetContent.LOADING) {
        model.bottomSheetContent = BottomSheetContent.MAIN
    }
    val theme = LocalColorTheme.current
    // The title comes from the first tab only. A titleShort of "X" gives "X (архив)", while an
    // empty tab list or a null titleShort gives just "архив".
    Scaffold(
        topBar = {
            val currentTab = model.moduleTabs.firstOrNull()
            val tabName = currentTab?.module?.titleShort?.let { "$it (архив)" } ?: "архив"
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = tabName,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = (-0.45).sp,
                        lineHeight = 25.sp
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Назад"
                        )
                    }
                },
                actions = { },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = theme.attentionBackground,
                    navigationIconContentColor = theme.attentionContent,
                    titleContentColor = theme.attentionContent,
                    actionIconContentColor = theme.attentionContent
                )
            )
        },
        containerColor = theme.cardBackground,
        contentColor = theme.primaryText
    ) { innerPadding ->
        val searchInputHeight = remember { mutableStateOf(64.dp) }
        // The content cross-fades whenever bottomSheetContent changes. The loading and refreshing
        // flags are fixed to false here, and expanding does nothing. Closing the filters clears
        // selectedFilter. searchInputHeight starts at 64 dp, and because it is remembered it
        // survives recomposition while the content uses it as outFiltersRowHeight.
        AnimatedContent(
            targetState = model.bottomSheetContent,
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(top = 8.dp),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { bottomSheetContent ->
            ConstructionWorksBottomSheetContent(
                state = bottomSheetContent,
                model = model,
                moduleTabs = model.moduleTabs,
                isLoading = false,
                isRefreshing = false,
                outFiltersRowHeight = searchInputHeight,
                onItemClick = onItemClick,
                onFullyExpand = {  },
                onFiltersClose = { model.selectedFilter = null }
            )
        }
    }
}
