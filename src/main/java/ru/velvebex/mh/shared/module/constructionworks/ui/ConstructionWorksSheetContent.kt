/*
 * Renders a sheet body for several module tabs: a list of the selected tab's construction works
 * under a floating header that holds the tab buttons and a filter row. A remembered
 * CollapsedHeaderConnection is installed as the nested-scroll connection. It stores the measured
 * pixel heights of both header rows, and its headerOffset moves the header. The list's top padding
 * equals the sum of those heights, so the first item starts below the header. When `collapsed` is
 * true, the list fades out and the header slides up by the tabs row height, leaving only the
 * filter row visible. The filter row height is also pushed in Dp to the caller through
 * `outFiltersRowHeight`.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import kotlin.time.Clock
import ru.velvebex.mh.shared.module.constructionworks.data.AbstractConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_calendar
import ru.velvebex.mh.shared.resources.ic_filters_small
import ru.velvebex.mh.shared.resources.work_plural
import ru.velvebex.mh.shared.ui.watchItems
import ru.velvebex.mh.shared.util.formatSimpleDate

@Composable
fun ConstructionWorksSheetContent(
    moduleTabs: List<ModuleState<*, *>>,
    collapsed: Boolean,
    outFiltersRowHeight: MutableState<Dp>,
    onShowFilters: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val connection = remember { CollapsedHeaderConnection() }
    val listState = rememberLazyListState()

    // The initial selection uses first(), so moduleTabs must hold at least one tab when this is
    // first composed. The remembered id is not keyed on moduleTabs, so it survives when the tab
    // list changes.
    var selectedModuleId by remember { mutableStateOf(moduleTabs.first().module.id) }
    // If the selected id is no longer among the tabs, this falls back to the first tab. It is null
    // only when the list is empty, and then no list or filter row is drawn.
    val currentModule = moduleTabs.find { it.module.id == selectedModuleId } ?: moduleTabs.firstOrNull()

    // clipToBounds hides the part of the header pushed above the box by a negative offset.
    Box(modifier.nestedScroll(connection).clipToBounds()) {
        // The two row heights are raw pixels written by the onSizeChanged callbacks below. They
        // are summed and then converted once to Dp for the list's top padding.
        val headerTotalHeight = with(LocalDensity.current) {
            (connection.tabsRowHeight + connection.filterRowHeight).toDp()
        }

        val listAlpha by animateFloatAsState(if (collapsed) 0f else 1f)

        currentModule?.let { module ->
            LazyColumn(
                Modifier.fillMaxWidth().alpha(listAlpha),
                listState,
                PaddingValues(
                    16.dp,
                    16.dp + headerTotalHeight,
                    16.dp,
                    16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The star-projected ModuleState gives items no static element type, so each item
                // is cast before it reaches ConstructionWorkItem.
                watchItems(module.items.state.value, module.items::retry) { item ->
                    ConstructionWorkItem(item as AbstractConstructionWork)
                }
            }
        }

        // Collapsing targets an offset of minus the tabs row height. That moves the tabs row fully
        // above the clipped box and leaves the filter row at the top.
        val targetHeaderOffset = if (collapsed) -connection.tabsRowHeight else 0
        val animatedHeaderOffset by animateIntAsState(targetHeaderOffset)
        // The animated offset and the connection's scroll-driven headerOffset are combined. The
        // result is clamped so the header never moves down and never rises more than one tabs row.
        // For example, with tabsRowHeight 120 px, an animated value of -120 and a headerOffset of
        // -30 give -150, which is clamped to -120.
        val finalHeaderOffset by remember {
            derivedStateOf {
                (animatedHeaderOffset + connection.headerOffset.toInt())
                    .coerceIn(-connection.tabsRowHeight, 0)
            }
        }

        // True only when the list sits at its very start: first item shown and no scroll inside
        // it.
        val atTop by remember {
            derivedStateOf {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
        }

        // The header casts a shadow only while it is expanded and the list has scrolled away from
        // the top, where content passes beneath it.
        val headerElevation by animateDpAsState(if (collapsed || atTop) 0.dp else 4.dp)

        // The offset lambda reads finalHeaderOffset during placement, so changes in the offset
        // move the header without recomposing this column.
        Column(
            Modifier
                .offset { IntOffset(x = 0, y = finalHeaderOffset) }
                .shadow(headerElevation)
                .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            val scrollState = rememberScrollState()

            // onSizeChanged comes before padding, so the stored height includes the 10 dp top and
            // 40 dp bottom padding. That padded height is what the collapse offset hides.
            Row(
                Modifier
                    .onSizeChanged { connection.tabsRowHeight = it.height }
                    .horizontalScroll(scrollState)
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (tab in moduleTabs) {
                    TabButton(
                        title = makeTwoLine(tab.module.title),
                        count = tab.worksCount.value.toInt().toString(),
                        badge = with((tab as? ModuleStateWithNotifications)?.notificationsCount?.value ?: 0) { if (this > 0) "+$this" else null },
                        selected = tab.module.id == selectedModuleId,
                        onClick = { selectedModuleId = tab.module.id },
                    )
                }
            }

            val density = LocalDensity.current

            // When collapsed, the tabs row is hidden, so the badge counts filters from every tab.
            // For example, tabs with 2 and 1 applied filters show 3. When expanded, it shows only
            // the current tab's count, or 0 if there is no tab.
            val appliedFilters = if (collapsed) moduleTabs.sumOf { it.appliedFilterOptions.size } else currentModule?.appliedFilterOptions?.size ?: 0

            if (currentModule != null) {
                val worksCount = currentModule.worksCount.value.toInt()

                FiltersRow(
                    onShowFilters = onShowFilters,
                    appliedFilters = appliedFilters,
                    worksCount = worksCount,
                    modifier = Modifier
                        .onSizeChanged {
                            // The pixel height feeds the list padding calculation, and the Dp copy
                            // is written to the caller's state.
                            connection.filterRowHeight = it.height
                            outFiltersRowHeight.value = with(density) { it.height.toDp() }
                        }
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
                )
            }
        }
    }
}

/**
 * Only the first space is replaced, so "Main works plan" becomes "Main\nworks plan" and text
 * without a space is unchanged.
 */
internal fun makeTwoLine(text: String): String = text.replaceFirst(' ', '\n')

@Composable
internal fun FiltersRow(
    onShowFilters: () -> Unit,
    appliedFilters: Int,
    worksCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date is computed once while this row stays in composition, so it does not update on
        // its own as time passes.
        val date = remember { Clock.System.now().formatSimpleDate(true) }

        // The plural form of the noun is chosen by worksCount, so it agrees with the number shown
        // beside it.
        val entity = pluralStringResource(Res.plurals.work_plural, worksCount)
        WorksCounter(
            title = date,
            entity = entity,
            count = worksCount,
            modifier = Modifier.weight(1f)
        )
        FilledTonalButton(
            onClick = onShowFilters,
            modifier = Modifier.height(40.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.primary,
            ),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(Res.drawable.ic_filters_small),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onTertiaryContainer
                )
                Text(
                    text = "Фильтры",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
                // The round counter appears only when at least one filter is applied.
                if (appliedFilters > 0)
                    Box(
                        Modifier
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = appliedFilters.toString(),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
            }
        }
        FilledTonalButton(
            onClick = {},
            modifier = Modifier.size(40.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.primary,
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        ) {
            Icon(
                painterResource(Res.drawable.ic_calendar),
                contentDescription = null
            )
        }
    }
}

@Composable
internal fun TabButton(
    title: String,
    count: String,
    badge: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // BottomEnd alignment pins the optional badge to the button's lower-right corner.
    Box(contentAlignment = Alignment.BottomEnd) {
        FilledTonalButton(
            onClick = onClick,
            shape = RoundedCornerShape(10.dp),
            colors = if (selected)
                ButtonDefaults.filledTonalButtonColors(
                    containerColor = MaterialTheme.colorScheme.onSecondary,
                    contentColor = MaterialTheme.colorScheme.secondary,
                )
            else
                ButtonDefaults.filledTonalButtonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                ),
            contentPadding = PaddingValues(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The minimum size keeps the count box at least 40 dp square even for a one-digit
                // count. Longer counts widen it.
                Box(
                    modifier = Modifier
                        .sizeIn(minWidth = 40.dp, minHeight = 40.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                        .padding(5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = count,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Text(
                    text = title,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                )
            }
        }
        // The 10 dp offset pushes the badge partly past the button's corner without changing the
        // Box's measured size.
        if (badge != null) Box(
            Modifier
                .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                .offset(10.dp, 10.dp)
                .background(Color(0xFFE50035), CircleShape)
                .padding(horizontal = 4.dp, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = badge,
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 13.sp
            )
        }
    }
}

/**
 * Shows a small faded caption line above a row holding a large number and its noun.
 */
@Composable
fun WorksCounter(
    title: String,
    entity: String,
    count: Int,
    modifier: Modifier = Modifier,
) = Column(modifier) {
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.65f),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // alignByBaseline lines up the 22 sp number and the 15 sp noun on a shared text baseline,
        // rather than aligning them by their top edges.
        Text(count.toString(), Modifier.alignByBaseline(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(entity, Modifier.alignByBaseline(), fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}
