/*
 * Shows a city's programs as a horizontally scrolling row of cards, optionally preceded by a
 * statistics panel. Two watcher components, one for program statistics and one for program points,
 * are both queried with the same cached, city-scoped parameters. Their loading, error and result
 * states are folded into a single value, and AnimatedContent switches on its runtime type: a list,
 * a loading flag or a Throwable. Navigation to the details, map and list screens goes through the
 * LocalMainContent navigator and does nothing when that navigator is absent.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.roundToInt

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramDetailsScreen
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramStat
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramListScreen
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramMapScreen
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_claim_address
import ru.velvebex.mh.shared.resources.ic_claim_map
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun CityProgramsWidget(
    cityId: Long,
    width: Dp = 169.dp,
    height: Dp = 200.dp,
) {
    // Composing this widget outside a provider of LocalEntity throws IllegalStateException here.
    val entity = checkNotNull(LocalEntity.current)
    val programStatWW = entity.getWatcherComponent(CityProgramStat::class)
    val programPointWW = entity.getWatcherComponent(CityProgram::class)

    // Keyed on cityId, so every recomposition passes the same list instance to both get calls
    // until the city changes.
    val params = remember(cityId) {
        listOf<Parameter>(
            Cached,
            CityId(cityId)
        )
    }

    // Statistics and points are tracked independently, and only the points result decides whether
    // the list branch is shown.
    val programStatState = programStatWW.get(params)
    val programPointState = programPointWW.get(params)

    // This is null until the points request has produced a result, whatever the statistics request
    // is doing.
    val programs = programPointState.result?.items

    // Loaded programs, otherwise the first error, or true while still loading
    val currentState = programs
        ?: if (!programPointState.loading && !programStatState.loading) {
            // The points error wins over the statistics error. If both requests are finished and
            // neither reports an error, the value is null and matches the else branch, which
            // renders nothing.
            programPointState.error ?: programStatState.error
        } else {
            // Reached while either request is still loading and no program items exist yet, for
            // example when points have failed but statistics are still loading.
            true
        }

    // Read once outside the animated content so every click lambda below captures the same
    // navigator.
    val mainContent = LocalMainContent.current
    AnimatedContent(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = height),
        targetState = currentState,
        contentAlignment = Alignment.Center
    ) { state ->
        when (state) {
            is List<*> -> {
                val widthPx = with(LocalDensity.current) { width.toPx() }.roundToInt()
                // This can be null while statistics are loading or after they fail; the cards
                // still render and only the panel is left out.
                val stats = programStatState.result?.items
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The panel is added only when at least one statistic exists. An empty program
                    // list with statistics shows the panel alone.
                    if (!stats.isNullOrEmpty()) {
                        // A constant key gives the panel a stable identity in the lazy row,
                        // separate from the program cards.
                        item(
                            key = "_stats"
                        ) {
                            CityProgramsStatsPanel(
                                stats = stats,
                                modifier = Modifier
                                    .size(width, height)
                            )
                        }
                    }
                    // A List can only come from the points result in currentState, so its elements
                    // are the CityProgram items loaded above.
                    val unsafeState = state as List<CityProgram>
                    // Keying by id lets the row keep each card's state when items are added,
                    // removed or reordered.
                    items(
                        unsafeState,
                        key = { item -> item.id }
                    ) { item ->
                        // Both program kinds open the same detail screen by id.
                        CityProgramCardView(
                            program = item,
                            modifier = Modifier
                                .size(width, height),
                            onClick = {
                                mainContent?.navigate(
                                    CityProgramDetailsScreen(
                                        cityProgramId = item.id
                                    )
                                )
                            }
                        )
                    }
                }
            }

            is Boolean ->
                Box(
                    modifier = Modifier
                        .height(height)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The Box keeps the widget's full height while loading, so the layout does not
                    // jump when content arrives.
                    CircularProgressIndicator(modifier = Modifier.size(32.dp))
                }

            is Throwable ->
                ErrorMessagePanel(
                    state, onRetry = {
                        programStatWW.loadAll()
                        programPointWW.loadAll()
                    },
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )

            else -> {}
        }
    }
}

/**
 * Draws the statistics as a vertical stack on a lightly tinted, large-rounded background whose
 * size comes from the caller's modifier, followed by two round buttons to the map and list
 * screens.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun CityProgramsStatsPanel(stats: List<CityProgramStat>, modifier: Modifier) {
    val colorTheme = LocalColorTheme.current
    Column(
        modifier = modifier
            .background(
                colorTheme.accent.copy(alpha = 0.05f),
                MaterialTheme.shapes.large
            )
            .padding(horizontal = 10.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each statistic becomes one block, with its count above its name, in list order.
        stats.forEach { item ->
            Column {
                // The count is shown as its plain toString form, in the accent colour, so it
                // stands out from the name.
                Text(
                    text = item.count.toString(),
                    color = colorTheme.accent,
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Names longer than two lines are cut off at the second line.
                Text(
                    text = item.name,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    maxLines = 2
                )
            }
        }
        // Lowering the minimum interactive size to 28dp stops Material from padding the buttons up
        // to its default touch target, which keeps them in line with the 28dp minimum height
        // below.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides 28.dp,
        ) {
            // Both buttons share these colours, taken from the app's colour theme rather than the
            // Material defaults.
            val colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = colorTheme.appBarBackground,
                contentColor = colorTheme.primaryText
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val mainContent = LocalMainContent.current
                // With CircleShape and zero content padding, this minimum size gives a 34 by 28 dp
                // pill around the 16dp icon.
                val buttonModifier = Modifier
                    .sizeIn(
                        minWidth = 34.dp,
                        minHeight = 28.dp
                    )
                // Each click creates a new map screen instance. If no navigator is provided, the
                // click does nothing.
                FilledTonalButton(
                    modifier = buttonModifier,
                    onClick = {
                        mainContent?.navigate(CityProgramMapScreen())
                    },
                    shape = CircleShape,
                    contentPadding = PaddingValues(0.dp),
                    colors = colors,
                    content = {
                        Icon(
                            modifier = Modifier
                                .size(16.dp),
                            painter = painterResource(Res.drawable.ic_claim_map),
                            contentDescription = null,
                        )
                    }
                )
                // Same styling as the map button, but it opens the program list screen instead.
                FilledTonalButton(
                    modifier = buttonModifier,
                    onClick = {
                        mainContent?.navigate(CityProgramListScreen())
                    },
                    shape = CircleShape,
                    contentPadding = PaddingValues(0.dp),
                    colors = colors,
                    content = {
                        Icon(
                            modifier = Modifier
                                .size(16.dp),
                            painter = painterResource(Res.drawable.ic_claim_address),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}
