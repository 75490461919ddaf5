package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import io.ktor.utils.io.core.toByteArray
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.module.core.ui.CloseIconButton
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetDragHandle
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinFiltersRow
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinHeaderButtons
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinSearchField
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinEmptyResultView
import ru.velvebex.mh.shared.module.digitaltwin.ui.PassportPreview
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.dgtwin_empty_message
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems
import ru.velvebex.mh.shared.ui.watchItems
import ru.velvebex.mh.shared.viewmodel.WatchState

@Composable
fun PageSheetContent(
    page: Page,
    passportsWatcher: WatchComponent<Passport>,
    firstPageQuery: List<Parameter>,
    contentPadding: PaddingValues,
    filterForm: FormComponent,
    onSortClick: () -> Unit,
    onClose: () -> Unit,
) {
    val theme = LocalColorTheme.current
    Column(
        modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding()).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp, bottom = 10.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PageIcon(page.icon, theme.blockBackground)
            Text(
                page.title ?: "", modifier = Modifier.weight(1f),
                fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp
            )
            // Top alignment keeps the close button in the corner when a long title wraps to
            // several lines.
            CloseIconButton(modifier = Modifier.align(Alignment.Top), onClose)
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp),
            color = LocalContentColor.current.copy(alpha = 0.1f)
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 16.dp + contentPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header buttons and filters are the first lazy item, so they scroll away with the
            // passports instead of staying pinned.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DgTwinHeaderButtons(
                        title = "Всего ${page.countItems}",
                        onSortClick = onSortClick,
                        onMapClick = null, backgroundColor = theme.blockBackground,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    )
                    DgTwinFiltersRow(
                        component = filterForm, showCounters = false,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            // One shape instance is created outside the item lambdas and shared by every passport
            // card.
            val shape = RoundedCornerShape(16.dp)
            // Passports are paged through the watcher, with firstPageQuery as the parameters of
            // the first request.
            pagingItems(
                component = passportsWatcher,
                list = firstPageQuery,
                onEmpty = {
                    DigitalTwinEmptyResultView(
                        title = "Ничего не найдено.\n Измените параметры поиска",
                        actionButton = "Сбросить фильтры",
                        onActionButtonClick = {
                            filterForm.reset()
                            filterForm.apply(null)
                        },
                        modifier = Modifier.padding(16.dp).fillMaxWidth()
                    )
                }
            ) { _, item ->
                PassportPreview(
                    passport = item,
                    shape = shape,
                    backgroundColor = theme.blockBackground,
                    textColor = theme.primaryText, tagBackgroundColor = theme.outline1,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
        }
    }
}

@Composable
fun PassportsSheetContent(
    state: WatchState<Passport>,
    contentPadding: PaddingValues,
    onClose: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button overlays the centered drag handle at the top end, so the header takes
        // no extra row height.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp, bottom = 10.dp))
            CloseIconButton(
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 4.dp, top = 4.dp),
                onClose
            )
        }
        val theme = LocalColorTheme.current
        LazyColumn(
            modifier = Modifier.fillMaxWidth(), contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val shape = RoundedCornerShape(16.dp)
            watchItems(state) { item ->
                PassportPreview(
                    passport = item,
                    shape = shape,
                    backgroundColor = theme.blockBackground,
                    textColor = theme.primaryText, tagBackgroundColor = theme.outline1,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
        }
    }
}

@Composable
private fun PagesSheetContent(
    list: List<Page>,
    values: PaddingValues,
    onPageClick: (Page) -> Unit,
    onSortClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val theme = LocalColorTheme.current
        // rememberSaveable keeps the typed query across recreation of the screen state. It starts
        // as an empty string, which shows the full list.
        val state = rememberSaveable { mutableStateOf("") }
        DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp))
        DgTwinSearchField(
            value = state.value,
            placeholder = "Поиск по названию разделов",
            onValueChange = {
                state.value = it
            },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        val text = state.value
        // Case-insensitive filter by section name; an empty query keeps the full list
        val pList = remember(list, text) {
            if (text.isNotEmpty()) {
                // Pages with a null name or null inner name never match a non-empty query, because
                // the null-safe chain compares against true. For example, "кух" matches "Кухня".
                list.filter { it.name?.name?.contains(text, ignoreCase = true) == true }
            } else list
        }
        // The title reads "Всего" for the full list and "Найдено" while a query is active. Both
        // show the size of the filtered list.
        DgTwinHeaderButtons(
            title = if (text.isEmpty()) "Всего ${pList.size}"
            else "Найдено ${pList.size}",
            onSortClick = onSortClick,
            onMapClick = null,
            backgroundColor = theme.blockBackground,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        // The animation is keyed on emptiness only, so it runs when results appear or vanish, not
        // on every keystroke.
        AnimatedContent(pList.isEmpty(), modifier = Modifier.fillMaxWidth()) { empty ->
            if (empty) {
                DigitalTwinEmptyResultView(
                    stringResource(Res.string.dgtwin_empty_message),
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        top = 0.dp, bottom = values.calculateBottomPadding() + 16.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // lastIndex is read once outside the item lambdas. This branch runs only for a
                    // non-empty list, so it is never -1 here.
                    val last = pList.lastIndex
                    itemsIndexed(pList) { index, page ->
                        PageItemView(
                            page = page,
                            isFirst = index == 0,
                            isLast = index == last,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            onClick = { onPageClick(page) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Consecutive items form one grouped card: only the first gets rounded top corners and only the
 * last gets rounded bottom corners. A single item gets both, so it is fully rounded at 16dp.
 */
@Composable
private fun PageItemView(
    page: Page,
    isFirst: Boolean,
    isLast: Boolean, modifier: Modifier,
    onClick: () -> Unit
) {
    val topRadius = if (isFirst) 16.dp else 0.dp
    val bottomRadius = if (isLast) 16.dp else 0.dp
    val theme = LocalColorTheme.current
    Surface(
        onClick = onClick, modifier = modifier,
        shape = RoundedCornerShape(topRadius, topRadius, bottomRadius, bottomRadius),
        color = theme.blockBackground,
        contentColor = theme.primaryText
    ) {
        // BottomCenter alignment draws the divider over the bottom edge of the row without adding
        // height. The horizontal padding insets it to match the content.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PageIcon(page.icon, theme.cardBackground)
                page.name?.name?.let {
                    Text(text = it, fontSize = 15.sp)
                }
            }
            // No divider under the last item, so the rounded bottom edge stays clean.
            if (!isLast) {
                HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.1f))
            }
        }
    }
}

/**
 * The 56dp circle is always drawn with the given background, and the 24dp image is centered inside
 * it. A null icon passes a null model to the image loader.
 */
@Composable
private fun PageIcon(icon: String?, background: Color) {
    Box(
        modifier = Modifier.size(56.dp)
            .background(background, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon content is handed to the image loader as raw bytes
        AsyncImage(
            model = icon?.toByteArray(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
