/*
 * Shows a ranked list of rating users as a navigation screen. Theme and city configuration come
 * from composition locals, and the city's user-rating module, if present, supplies the title. A
 * watcher component for RatingUser, taken from a remembered view-model entity, provides the state.
 * WatchContent renders that state, draws the list once a result is available, and uses the
 * component's retryAll for retries.
 */
package ru.velvebex.mh.shared.module.rating.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.localCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.rating.data.RatingUser
import ru.velvebex.mh.shared.module.rating.ui.RatingUserCard
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.viewmodel.WatchState

@Serializable
class RatingUserListScreen : Screen {

    @Composable
    override fun Content() {
        val colorTheme = localColorTheme.current
        val cityConfig = localCityConfig.current
        val kind = CityConfig.Module.Kind.USER_RATING
        // Null when there is no city config or it has no USER_RATING module; the top bar title
        // then falls back to the enum name, USER_RATING.
        val module = cityConfig?.findModule(kind)
        val entity = rememberViewModelEntity()
        // Content uses ratingComponent twice: get supplies the displayed state, and retryAll is
        // the retry callback, so both act on the same component.
        val ratingComponent = entity.getWatcherComponent(RatingUser::class)
        val state: WatchState<RatingUser> = ratingComponent.get(emptyList())
        // The list adds 16dp to the scaffold's top and bottom padding, so its first and last cards
        // clear the top bar and the inset spacer.
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: kind.name,
                    contentColor = colorTheme.darkContent,
                    containerColor = Color.Transparent
                )
            },
            bottomBar = {
                // Reserves space for the bottom window insets
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
            },
            content = { paddingValues ->
                WatchContent(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = ratingComponent::retryAll,
                    content = { result ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                end = 16.dp,
                                top = paddingValues.calculateTopPadding() + 16.dp,
                                bottom = paddingValues.calculateBottomPadding() + 16.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Ranks are 1-based and follow list order, so the item at index 0 is
                            // shown as rank 1 and index 4 as rank 5.
                            itemsIndexed(result.items) { index, data ->
                                RatingUserCard(index + 1, data)
                            }
                        }
                    }
                )
            }
        )
    }
}
