/*
 * Keeps the profile screen's fixed composable lambdas as vals of one object, created once, so
 * every use refers to the same instance. They are an inset spacer, rating summary and history row
 * content, and a button label, and they read composition locals only when invoked.
 */
package ru.velvebex.mh.shared.module.profile.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.module.rating.ui.RatingHistoryItemRow
import ru.velvebex.mh.shared.module.rating.ui.RatingSummaryView
import ru.velvebex.mh.shared.repository.QueryResult

internal object ComposableSingletonsProfileScreenKt {
  /**
   * The height follows the bottom edge of the mainContent insets.
   */
  internal val bottomInsetSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier
      .windowInsetsBottomHeight(insets = WindowInsets.Companion.mainContent))
  }

  /**
   * Only the first item of the result is shown, and first() throws on an empty collection, so
   * invoke this only after the query has returned at least one summary.
   */
  internal val ratingSummary: @Composable (QueryResult<RatingSummary>) -> Unit =
      { result: QueryResult<RatingSummary> ->
    RatingSummaryView(
      summary = result.items.first(),
      modifier = Modifier.fillMaxWidth(),
    )
  }

  internal val ratingHistoryItem: @Composable LazyItemScope.(RatingHistoryItem) -> Unit =
      { item: RatingHistoryItem ->
    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
      RatingHistoryItemRow(
        item = item,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
      )

      // The Box aligns the divider to its bottom centre, so it overlaps the row's lower padding
      // instead of adding height; 10% alpha of the inherited content colour keeps it faint.
      HorizontalDivider(color =
          LocalContentColor.current.copy(alpha = 0.1f))
    }
  }

  internal val saveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Сохранить", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }
}
