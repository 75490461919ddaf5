/*
 * Renders the option picker for an options form field: a scrolling list of selectable rows, a
 * chips row of current selections, and an apply button. FormFieldOptionList picks where options
 * come from. A query-backed field with an entity in composition reads them through a watcher,
 * either paged or as one list. Any other case uses the field's own options. Each row is drawn by
 * OptionRow, and its clicks go to field.toggleOption. When maxSelectedItems is 1, the first click
 * applies at once, and the chips and apply button are hidden.
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithSvgIcon
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.QueryOptionsField
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_checkmark_10px
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems
import ru.velvebex.mh.shared.ui.watchItems

/**
 * Both onApply paths reach the caller: the apply button for multi-select fields, or a row click
 * for single-select fields.
 */
@Composable
fun <T : WithId> FormFieldOptionList(
    field: AbstractOptionsField<T>,
    modifier: Modifier = Modifier,
    onApply: () -> Unit,
) {
    // Each row's checked flag is whether the option is in editValue.value, and the chips row shows
    // that same list.
    val editValue = field.editValue
    Column(modifier = modifier) {
        val entity = LocalEntity.current
        // weight(1f, fill = false) lets the list shrink to its content but never take space needed
        // by the chips row and apply button below it.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Both conditions are required. A QueryOptionsField with no LocalEntity falls through
            // to the static field.options list.
            if (field is QueryOptionsField<T> && entity != null) {
                // Both query branches below read through this one watcher, obtained from the
                // entity for field.type with a fixed tag.
                val watcher = entity.getWatcherComponent(field.type, "__option_list")
                // Paged queries are loaded page by page, others as a single list
                if (field.firstPageQuery.getParameter(Page::class) != null) {
                    // The first lambda argument is ignored; only the option is needed to build a
                    // row.
                    pagingItems(watcher, field.firstPageQuery) { _, option ->
                        val selected = option in editValue.value
                        OptionRow(
                            field = field,
                            id = option,
                            checked = selected,
                            onCheckedChange = {
                                field.toggleOption(option)
                                if (field.maxSelectedItems == 1) {
                                    onApply()
                                }
                            },
                        )
                    }
                } else {
                    // watcher.get on the first-page query supplies the full result, which
                    // watchItems turns into rows.
                    watchItems(watcher.get(field.firstPageQuery)) { option ->
                        val selected = option in editValue.value
                        OptionRow(
                            field = field,
                            id = option,
                            checked = selected,
                            onCheckedChange = {
                                field.toggleOption(option)
                                if (field.maxSelectedItems == 1) {
                                    onApply()
                                }
                            },
                        )
                    }
                }
            } else {
                // The static path reads the field's current options snapshot and builds rows from
                // it by index.
                val options = field.options.value
                items(
                    count = options.size,
                    key = { options[it].id!! },
                ) { index ->
                    val option = options[index]
                    val selected = option in editValue.value
                    OptionRow(
                        field = field,
                        id = option,
                        checked = selected,
                        onCheckedChange = {
                            field.toggleOption(option)
                            if (field.maxSelectedItems == 1) {
                                // This repeats the single-select rule of the query branches so all
                                // three option sources behave alike.
                                onApply()
                            }
                        },
                    )
                }
            }
        }
        // Chips appear only for multi-select fields with at least one selection. For example,
        // maxSelectedItems 3 with two picked shows the chips; maxSelectedItems 1 never does.
        AnimatedVisibility(
            visible = field.showChips && field.maxSelectedItems != 1 && editValue.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            SelectedFilterOptionsChipsRow(
                options = editValue.value,
                onRemove = {
                    field.removeAll(it)
                },
            )
        }
        // Any maxSelectedItems other than 1 counts as multi-select here, so the apply button is
        // what finishes the edit.
        if (field.maxSelectedItems != 1) {
            Box(
                modifier = Modifier
                    .background(LocalColorTheme.current.appBarBackground)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .navigationBarsPadding()
            ) {
                val shape = RoundedCornerShape(8.dp)
                Button(
                    shape = shape,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onApply,
                ) {
                    Text("Применить")
                }
            }
        }
    }
}

/**
 * Draws one option as a full-width button that toggles it, passing !checked. The Checkbox calls
 * onCheckedChange with its own new value. Callers in this file ignore that Boolean and simply
 * toggle.
 */
@Composable
internal fun <T : WithId> OptionRow(
    field: AbstractOptionsField<T>,
    id: T,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val theme = LocalColorTheme.current
        TextButton(
            onClick = {
                onCheckedChange(!checked)
            },
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = theme.primaryText,
            ),
        ) {
            // An icon appears only when the option type implements WithSvgIcon. Its iconSvg is
            // loaded by Coil at a fixed 32dp and followed by a 16dp gap.
            if (id is WithSvgIcon) {
                AsyncImage(
                    model = id.iconSvg,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(32.dp),
                )
                Spacer(Modifier.width(16.dp))
            }
            Text(
                text = (id as? WithTitle)?.title ?: id.id.toString(),
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
            // Single-select rows show a checkmark only on the chosen option. Multi-select rows
            // always show a Checkbox.
            if (field.maxSelectedItems == 1) {
                if (checked) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_checkmark_10px),
                        contentDescription = "Выбрано",
                        tint = theme.accent,
                    )
                }
            } else {
                // The unchecked box is tinted with the app bar background color instead of the
                // default outline color.
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = LocalColorTheme.current.appBarBackground,
                    ),
                )
            }
        }
        // The divider sits under every row, including the last one.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = theme.blockBackground,
        )
    }
}

/**
 * Shows a count and a clear button above a horizontal strip of chips, one per option. T has no
 * bound, so titles come only from WithTitle, otherwise from toString.
 */
@Composable
fun <T> SelectedFilterOptionsChipsRow(
    options: List<T>,
    onRemove: (List<T>) -> Unit,
) {
    // Lowering the minimum touch size to 32dp stops Material3 from padding the clear button and
    // chips up to its 48dp default.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 32.dp,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val theme = LocalColorTheme.current
            // The divider uses the current content color at 10% alpha, so it follows whatever
            // color the parent provides.
            HorizontalDivider(color = LocalContentColor.current.copy(0.1f))
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("Выбрано ${options.size}", fontSize = 13.sp, lineHeight = 18.sp)
                // An explicit 40dp minimum height keeps the clear button at its own size under the
                // lowered 32dp floor.
                TextButton(
                    onClick = {
                        onRemove(options)
                    },
                    modifier = Modifier
                        .heightIn(min = 40.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text("Очистить")
                }
            }
            LazyRow(
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Chips have no key, so they are tracked by position. Removing one shifts the
                // chips after it.
                items(options) { option ->
                    Row(
                        modifier = Modifier
                            .background(theme.blockBackground, RoundedCornerShape(8.dp))
                            .clickable { onRemove(listOf(option)) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = (option as? WithTitle)?.title ?: option.toString(),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }
    }
}
