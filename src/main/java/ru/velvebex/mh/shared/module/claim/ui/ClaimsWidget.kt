/*
 * Renders a claims widget for the entity provided through composition locals: an optional row of
 * status cards followed by a list of active claims. Both parts read watcher components taken from
 * that entity. Cached statistics feed the cards, and a paged, filtered claim query feeds
 * WatcherWidgetContent, which receives the empty message, add action, retry action and per-claim
 * rendering. Every tap navigates through the main content navigator, so each tap does nothing when
 * that navigator is null.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.localEntity
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimStat
import ru.velvebex.mh.shared.module.claim.navigation.ClaimDetailsScreen
import ru.velvebex.mh.shared.module.claim.navigation.ClaimListScreen
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.claim.repository.ClaimFilters
import ru.velvebex.mh.shared.module.core.ui.localMainContent
import ru.velvebex.mh.shared.module.home.ui.WatcherWidgetContent
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_create_claim
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
fun ClaimsWidgetContent(){
  val colors = localColorTheme.current
  // checkNotNull throws IllegalStateException when no entity is provided, so this widget must sit
  // under a provider of localEntity.
  val entity = checkNotNull(localEntity.current)

  // The same entity supplies both components: ClaimStat feeds the card row and Claim feeds the
  // list below it.
  val statComponent = entity.getWatcherComponent(ClaimStat::class)
  val claimComponent = entity.getWatcherComponent(Claim::class)

  val content = localMainContent.current
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // Only the first stat item is used, queried with just Cached; a null result, null items or an
    // empty list skips the card row.
    val item = statComponent.get(listOf(Cached)).result?.items?.firstOrNull()
    if (item != null) {
      // Each non-null entry is paired with its status string. For example, active present and
      // archive null gives one pair, so one card with weight 1f fills the whole row.
      val pairs = listOfNotNull(
        item.active?.let { it to "active" },
        item.archive?.let { it to "archive" }
      )
      if (pairs.isNotEmpty()) {
        Row(
          modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
          // The destructured item shadows the outer stat item; here it is the per-status entry
          // whose title and count are displayed.
          pairs.forEach { (item, status) ->
            val secondary = colors.secondaryText
            val card = colors.blockBackground
            // Keyed on content and status, so the lambda is rebuilt only when the navigator or the
            // status changes.
            val onClick: () -> Unit = remember(content, status) {{ content?.navigate(ClaimListScreen(status)) }}
            Surface(
              modifier = Modifier.weight(1f),
              onClick = onClick,
              shape = RoundedCornerShape(5.dp),
              color = card,
              contentColor = secondary
            ) {
              Box(
                modifier = Modifier
                  .heightIn(min = 32.dp)
                  .padding(8.dp),
                contentAlignment = Alignment.Center
              ) {
                Text(
                  text = "${item.title}: ${item.count}",
                  fontSize = 14.sp,
                  fontWeight = FontWeight.Medium
                )
              }
            }
          }

        }
      }
    }
    // Remembered without keys, so the query stays the first page (0) of 20 active claims, with
    // Cached, for the life of this composition.
    val parameters = remember { listOf(
      Cached,
      ClaimFilters(filter = "active"),
      Page(0),
      Count(20)
    ) }
    val state = claimComponent.get(parameters)
    // Each claim row opens its details screen, and claim.id!! throws if a tapped claim has a null
    // id. isLast is always false here, and retry calls retryAll on the claim component.
    WatcherWidgetContent(
      state = state,
      emptyIconPainter = painterResource(Res.drawable.ic_create_claim),
      emptyMessage = "Создайте сообщение и отслеживайте статус его исполнения",
      addIcon = painterResource(Res.drawable.ic_create_claim),
      addTitle = "Сообщить о проблеме",
      modifier = Modifier.fillMaxWidth(),
      onAdd = remember(content) {{ content?.navigate(CreateClaimScreen())}},
      onRetry = remember(claimComponent) {claimComponent::retryAll},
    ) { claim ->
      ClaimPreview(
        claim = claim,
        isLast = false,
        modifier = Modifier
          .clickable(onClick = remember(content, claim) {{ content?.navigate(ClaimDetailsScreen(claim.id!!))}})
          .fillMaxWidth()
          .padding(start = 16.dp, end = 16.dp, top = 16.dp)
      )
    }
  }
}
