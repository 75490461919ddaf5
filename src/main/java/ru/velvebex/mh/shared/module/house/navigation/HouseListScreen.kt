/*
 * Lists all houses of the current city page by page, and tapping a house opens its details screen.
 * The watcher component comes from the view-model entity. The first-page query is the city id plus
 * page 0. The list's content lambda is remembered on component, city config and main content, so a
 * new lambda is built only when one of those changes.
 */
package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.ListCardItem
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.ui.HouseItemPreview
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

private val houseListBottomInset: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}

@Serializable
class HouseListScreen : Screen {

	@Composable
	override fun Content() {
		val mainContent = LocalMainContent.current
		val theme = LocalColorTheme.current
		val cityConfig = LocalCityConfig.current
		val component: WatchComponent<House> = rememberViewModelEntity().getWatcherComponent(House::class)

		LegacyScaffold(
			topBar = { LegacyTopAppBar("Все дома", Color.Transparent, theme.darkContent) },
			{},
		) { paddingValues ->
			LazyColumn(
				contentPadding = PaddingValues(
					top = paddingValues.calculateTopPadding(),
					bottom = paddingValues.calculateBottomPadding() + 16.dp
				),
				horizontalAlignment = Alignment.CenterHorizontally,
				content = remember<LazyListScope.() -> Unit>(component, cityConfig, mainContent) {
					{
						// All inputs of the item builder are keys of the remember above, so a
						// change to any of them yields a new content lambda.
						houseItems(component, cityConfig, mainContent)
					}
				},
			)
		}
	}

	/**
	 * Without a city config the query carries CityId(-1) rather than dropping the city filter, so
	 * the first page is always [CityId(id), Page(0)].
	 */
	private fun LazyListScope.houseItems(
		component: WatchComponent<House>,
		cityConfig: CityConfig?,
		mainContent: MainContentState?
	) {
		pagingItems(
			component = component,
			firstPageQuery = listOf(
				CityId(cityConfig?.cityId ?: -1L),
				Page(0)
			),
		) { _, item ->
			ListCardItem(false, false, Modifier.fillMaxWidth()) {
				// Each card holds one house preview that handles its own clicks.
				houseCardItem(item, mainContent)
			}
		}
	}

	/**
	 * The click lambda is remembered per main content and house. When there is no main content, a
	 * tap does nothing.
	 */
	@Composable
	private fun houseCardItem(
		house: House,
		mainContent: MainContentState?
	) {
		val onClick = remember<() -> Unit>(mainContent, house) {
			{ mainContent?.navigate(HouseDetailsScreen(house.id)) }
		}
		// clickable comes before fillMaxWidth, so the tap area covers the full width given to the
		// preview.
		HouseItemPreview(house, modifier = Modifier.clickable(onClick = onClick).fillMaxWidth())
	}
}
