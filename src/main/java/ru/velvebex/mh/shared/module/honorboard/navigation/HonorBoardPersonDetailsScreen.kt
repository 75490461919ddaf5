/*
 * Shows one honor-board person on a screen built from a board id and a person id. Content asks the
 * watcher component for HonorPerson data with both ids as parameters. It shows the fio of the
 * first loaded item as the top-bar title and hands that item to HonorPersonDetails. Loading,
 * failure and retry are left to WatchContent.
 */
package ru.velvebex.mh.shared.module.honorboard.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.module.honorboard.repository.HonorBoardId
import ru.velvebex.mh.shared.module.honorboard.ui.HonorPersonDetails
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * Marked for kotlinx.serialization, so the screen's whole state is the two ids it holds.
 */
@Serializable
internal class HonorBoardPersonDetailsScreen(
  val boardId: Long,
  val personId: Long,
) : Screen {
  @Composable
  override fun Content() {
    val colors = LocalColorTheme.current
    val cityConfig = LocalCityConfig.current
    // Used only for the fallback title. The safe call leaves it null when no city config is
    // provided.
    val honorModule = cityConfig?.findModule(CityConfig.Module.Kind.HONOR_BOARD)
    // Its retryAll is handed to WatchContent as the retry action for failed loads.
    val component = rememberViewModelEntity().getWatcherComponent(HonorPerson::class)
    // The parameters are the board id first, then the person id. Only the first item of the result
    // is used below.
    val state = component.get(listOf<Parameter>(HonorBoardId(boardId), LongId(personId)))

    // The title falls back from the loaded person's fio to the module title to a fixed string. So
    // a title shows while loading, on failure, or when the result is empty.
    LegacyScaffold(
        topBar = {
          val title = state.result?.items?.firstOrNull()?.fio
              ?: honorModule?.title
              ?: "Доска почёта"
          LegacyTopAppBar(title, colors.darkBackground, colors.darkContent)
        },
        bottomBar = {
          Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
        },
    ) { padding ->
      WatchContent(
          state = state,
          modifier = Modifier.fillMaxSize(),
          onRetry = component::retryAll,
      ) { success ->
        success.items.firstOrNull()?.let { person ->
          HonorPersonDetails(person, padding)
        }
      }
    }
  }
}
