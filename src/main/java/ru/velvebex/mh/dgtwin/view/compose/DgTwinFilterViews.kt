/*
 * Compose UI for a filter bar and the bottom sheet that edits one filter, all driven by a single
 * shared FiltersViewModel. Chips in a row show each filter's current selection. A tap either
 * changes that selection at once, or calls selectFilter(id), which makes DgTwinFiltersScaffold
 * open a sheet with the editor for the filter's type: an option list, a date range, a single day
 * or preset date choices. Editors change pending values with setFilter, toggleOption or clear,
 * then call apply, then selectFilter(null) to close the sheet. Closing the sheet runs rollback.
 * Date values travel as epoch-millisecond strings and are converted between the pickers' UTC days
 * and local calendar days.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import ru.velvebex.mh.dgtwin.model.Category
import java.util.Date
import ru.velvebex.mh.core.utils.DateTimeUtils
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.velvebex.mh.dgtwin.model.createDateChoiceFilter
import ru.velvebex.mh.dgtwin.model.dateSelectionForDateFilterOption
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberDateRangePickerState
import java.util.Calendar
import java.util.TimeZone
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import kotlin.text.contains
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.border
import androidx.compose.ui.tooling.preview.Preview

/// The horizontal row of filter chips, one per filter that is not hidden
/// (`FiltersViewModel.hiddenFilterIds`). While any visible filter has a non-empty
/// selection, a trailing "reset" button clears all selections and applies them.
/// `light` switches the colors for a dark background.
@Composable
fun DgTwinFiltersRow(
    filters: FiltersViewModel,
    light: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Each of the three flows is collected as Compose state, so any change in the filters, the
    // hidden ids or the selection recomposes the whole row.
    val allFilters by filters.filters.collectAsState()
    val hiddenFilterIds by filters.hiddenFilterIds.collectAsState()
    val selection by filters.currentSelection.collectAsState()
    val visibleFilters =
        allFilters.filter { it.id !in hiddenFilterIds }
    // Only visible filters count here. A selection held by a hidden filter alone does not make the
    // reset button appear.
    val anySelected = visibleFilters.any { !selection[it.id].isNullOrEmpty() }

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are keyed by filter id, so a chip keeps its identity when filters are hidden or
        // reordered.
        items(visibleFilters, key = { it.id }) { filter ->
            val selectedValues = selection[filter.id].orEmpty()
            // No painter is passed, so these chips show no trailing icon. A tap on the chip body
            // is the only interaction.
            DgTwinFilterChip(
                selected = selectedValues.isNotEmpty(),
                plain = light,
                painter = null,
                onDismiss = {
                    filters.setFilter(filter.id, emptyList())
                    filters.apply()
                },
                onClick = {
                    val values = if (selectedValues.isEmpty()) {
                        // A tap on an unselected chip selects only the first option key in map
                        // order. A filter with no options yields an empty list, so it stays
                        // unselected. A tap on a selected chip clears it, and either change is
                        // applied immediately.
                        filter.options.keys.take(1)
                    } else {
                        emptyList()
                    }
                    filters.setFilter(filter.id, values)
                    filters.apply()
                },
            ) {
                Text(
                    filter.label ?: filter.id,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        if (anySelected) {
            // The reset item is keyed by a fixed string so it can sit beside the filter-id keys in
            // the same LazyRow.
            item(key = "__reset") {
                // Lets the text button keep its compact size inside the row.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    TextButton(
                        onClick = {
                            filters.clear()
                            filters.apply()
                        },
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        // The label turns white when light is true and black otherwise, matching
                        // the chips' background choice.
                        Text(
                            "Сбросить",
                            color = if (light) Color.White else Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a 36dp pill-shaped Surface whose colors depend on two flags. With plain and selected, it
 * is transparent with a white border and white content. With plain and unselected, it is white
 * with primary-colored content. Otherwise a selected chip is filled with the primary color and has
 * a white border, and an unselected chip is near-white with primary content. The whole surface
 * runs onClick. The optional trailing icon runs onDismiss on its own tap, so the two callbacks can
 * differ.
 */
@Composable
private fun DgTwinFilterChip(
    selected: Boolean,
    plain: Boolean,
    painter: Painter?,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    content: @Composable @UiComposable RowScope.() -> Unit,
) {
    val background: Color
    val tint: Color
    val border: BorderStroke?
    if (selected) {
        // Selection alone decides the content color and the border, independent of plain, so
        // selected chips always get white content and a 1dp white outline.
        tint = Color.White
        border = BorderStroke(1.dp, Color.White)
    } else {
        tint = colorResource(R.color.colorPrimary)
        border = null
    }
    if (plain) {
        background = if (selected) Color.Transparent else Color.White
    } else {
        background = if (selected) colorResource(R.color.colorPrimary) else Color(0xFFFAFAFA)
    }
    Surface(
        onClick = onClick,
        modifier = Modifier
            .height(36.dp),
        shape = RoundedCornerShape(50),
        color = background,
        contentColor = tint,
        border = border,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Content comes first and the icon last. Callers such as the choice and date chips add
            // their own 16dp start padding on top of this Row's 16dp.
            content()
            // Trailing icon of the chip; a tap runs onDismiss.
            if (painter != null) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onDismiss),
                )
            }
        }
    }
}

// Filter views and composables
@Composable
private fun dgTwinFilterChipContentRow(
    content: @Composable RowScope.() -> Unit,
    painter: Painter?,
    onIconClick: () -> Unit,
    selected: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        if (painter != null) {
            // The icon button itself is disabled
            IconButton(
                onClick = onIconClick,
                modifier = Modifier.size(36.dp),
                enabled = false
            ) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = if (selected) Color.White
                    else colorResource(id = R.color.colorAccent)
                )
            }
        }
    }
}

/**
 * A chip for a choice filter. With values selected, it shows a close icon and a count badge.
 * Otherwise it shows a dropdown icon.
 */
@Composable
internal fun DgTwinFilterChipChoice(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    list: List<String>,
    highlighted: Boolean
) {
    // Selection means the passed list is non-empty. The caller supplies it, presumably from the
    // view model's current selection for this filter.
    val selected = list.isNotEmpty()
    val painter = painterResource(
        id = if (selected) R.drawable.ic_close_16 else R.drawable.ic_dropdown_16
    )
    DgTwinFilterChip(
        selected = selected,
        plain = highlighted,
        painter = painter,
        onDismiss = {
            if (selected) {
                // On a selected chip the icon clears this filter and applies at once, without
                // opening the sheet. On an unselected chip it opens the sheet, just as the chip
                // body does.
                model.clear(filter.id)
                model.apply()
            } else {
                model.selectFilter(filter.id)
            }
        },
        onClick = {
            model.selectFilter(filter.id)
        }
    ) {
        Text(
            text = filter.label ?: "",
            modifier = Modifier.padding(start = 16.dp),
            color = if (selected) Color.White else colorResource(id = R.color.colorPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // Badge with the number of selected values
        if (selected) Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                .background(
                    color = colorResource(id = R.color.colorAccent),
                    shape = RoundedCornerShape(50)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The badge shows the number of selected values, for example 3 for three option keys.
            // The Box's 20dp minimum size keeps a one-digit badge round.
            Text(
                text = list.size.toString(),
                modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 1.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * A chip for a datetime filter whose text summarizes the selected period. It otherwise behaves
 * like the choice chip.
 */
@Composable
internal fun DgTwinFilterChipDate(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    vals: List<String>,
    enabled: Boolean,
) {
    val selected = vals.isNotEmpty()
    val icon = painterResource(if (selected) R.drawable.ic_close_16 else R.drawable.ic_dropdown_16)
    // Worked example: for label "L" and values of two epoch-millisecond strings, the text is "L: "
    // followed by both formatted dates joined by " - ". If no values are set, only "L" appears,
    // with no colon.
    val text = buildString {
        if (filter.label != null) {
            append(filter.label)
            if (vals.isNotEmpty()) append(": ")
        }
        // "0" as the first value stands for the whole period
        if (vals.firstOrNull() == "0") {
            append("За всё время")
        } else {
            // Values that are not numbers are dropped. distinct() collapses the two bounds into
            // one when they format to the same string, so a single-day selection (midnight to
            // 23:59:59) shows one date instead of a range.
            val dates = vals.mapNotNull { it.toLongOrNull() }
                .map { DateTimeUtils.getDateStr(Date(it)) }
                .distinct()
                .joinToString(" - ")
            append(dates)
        }
    }
    // The arguments are positional: selected, plain = enabled, the icon, then onDismiss (clear and
    // apply, or open the sheet) and onClick (open the sheet).
    DgTwinFilterChip(selected, enabled, icon, {
        if (selected) {
            model.clear(filter.id)
            model.apply()
        } else {
            model.selectFilter(filter.id)
        }
    }, {
        model.selectFilter(filter.id)
    }) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = text,
            color = if (selected) Color.White else colorResource(R.color.colorPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A chip holding a free-text value edited inline: the first value is the text, and the chip counts
 * as selected while that text is non-empty.
 */
@Composable
internal fun DgTwinFilterChipText(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    vals: List<String>,
    enabled: Boolean,
) {
    val text = vals.firstOrNull() ?: ""
    val selected = text.isNotEmpty()
    // The close icon appears only while text is present. Its tap clears the filter and applies.
    // The chip body's click does nothing, so the inline text field handles input.
    val icon = if (selected) painterResource(R.drawable.ic_close_16) else null
    val color = if (selected) Color.White else colorResource(R.color.text_normal)
    DgTwinFilterChip(selected, enabled, icon, {
        if (selected) {
            model.clear(filter.id)
            model.apply()
        }
    }, {
    }) {
        // selected is passed as isHidden, so the label placeholder is hidden once text exists and
        // the field loses its end padding to make room for the close icon.
        DgTwinFilterChipTextContent(color, model, text, filter, selected)
    }
}

/**
 * A single-line text field inside the chip. Each keystroke replaces the filter's values with a
 * one-element list via setFilter. The change is only applied when the keyboard's search action
 * fires.
 */
@Composable
private fun RowScope.DgTwinFilterChipTextContent(
    textColor: Color,
    model: FiltersViewModel,
    value: String,
    filter: Category.Page.Filter,
    isHidden: Boolean,
) {
    val focusManager = LocalFocusManager.current
    BasicTextField(
        modifier = Modifier
            .fillMaxHeight(),
        value = value,
        readOnly = false,
        textStyle = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        ),
        cursorBrush = SolidColor(colorResource(id = R.color.colorAccent)),
        onValueChange = { text ->
            model.setFilter(filter.id, listOf(text))
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            model.apply()
            focusManager.clearFocus(true)
        }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = if (isHidden) 0.dp else 16.dp,
                    ),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The label is drawn under the inner text field in the same Box, so it acts as a
                // placeholder while the value is empty.
                if (!isHidden) {
                    Text(
                        text = filter.label ?: "",
                        color = colorResource(id = R.color.text_normal_half_opacity),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                innerTextField()
            }
        }
    )
}

/**
 * Reads the system bar insets of the window behind an Activity context and returns them as Compose
 * WindowInsets in pixels. It returns null for a non-Activity context, a missing decor view or
 * insets that are not yet available.
 */
private fun getSystemBarsInsets(context: Context): WindowInsets? {
    if (context !is Activity) return null
    val root = context.window?.decorView ?: return null
    val insets = ViewCompat.getRootWindowInsets(root)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
    return insets?.let {
        WindowInsets(
            left = it.left,
            top = it.top,
            right = it.right,
            bottom = it.bottom,
        )
    }
}

// Shows the screen content and, while a filter is selected, a bottom sheet with that filter.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DgTwinFiltersScaffold(
    viewModel: FiltersViewModel,
    content: @Composable () -> Unit
) {
    // currentFilterId is the single switch for the sheet. A non-null id that matches a loaded
    // filter opens the sheet, and anything else closes it.
    val currentFilterId by viewModel.currentFilterId.collectAsState()
    val filters by viewModel.filters.collectAsState()
    // derivedStateOf re-runs the lookup whenever either collected state changes. An id with no
    // matching filter yields null, the same as no selection.
    val filter by remember {
        derivedStateOf { filters.firstOrNull { it.id == currentFilterId } }
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    val insets = remember { getSystemBarsInsets(context) }

    // Keyed on the resolved filter, so switching directly from one filter to another keeps the
    // sheet shown, and the content below simply swaps.
    LaunchedEffect(filter) {
        if (filter != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Closing the sheet drops the selection and discards unapplied changes.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Hidden) {
            viewModel.selectFilter(null)
            viewModel.rollback()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        content()

        // The sheet is only in composition while a filter is resolved. Clearing the id removes it
        // after the hide effect above has started.
        if (filter != null) {
            // A swipe or outside tap dismisses the sheet with the same deselect-then-rollback
            // order as the Hidden-state effect, so an unapplied edit never survives a close.
            ModalBottomSheet(
                onDismissRequest = {
                    viewModel.selectFilter(null)
                    viewModel.rollback()
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = Color.White,
                tonalElevation = 0.dp,
                dragHandle = null
            ) {
                // filter is a delegated State, so it is read again here to get a smart-castable
                // value for the editor.
                filter?.let {
                    DgTwinFilterView(viewModel, it)
                }
            }
        }
    }
}

// Header with the filter's label and a close button that deselects the filter and rolls back its
// pending changes, followed by the editor that matches the filter's type.
@Composable
private fun DgTwinFilterView(
    model: FiltersViewModel,
    filter: Category.Page.Filter
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                filter.label.orEmpty(),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // The close button rolls back only this filter's pending changes, unlike the
            // scaffold's dismiss paths, which call rollback() for all filters.
            IconButton({
                model.selectFilter(null)
                model.rollback(filter.id)
            }, modifier = Modifier.size(56.dp)) {
                Icon(Icons.Default.Close, "")
            }
        }
        // "choice" and "single" share one editor, and how it behaves depends on
        // model.isSingleValue. Any other type renders the header alone.
        when (filter.type) {
            "choice" ->
                DgTwinChoiceFilterView(this, model, filter)

            "single" ->
                DgTwinChoiceFilterView(this, model, filter)

            "datetime" ->
                DgTwinDateFilterView(model, filter)
        }
    }
}

// Switches between range, precise and choice content; the selected mode is kept in a remembered state.
@Composable
private fun ColumnScope.DgTwinDateFilterView(model: FiltersViewModel, filter: Category.Page.Filter) {
    // The mode string survives recomposition but resets to "" whenever this view leaves
    // composition. Reopening the sheet therefore always starts on the preset choice list.
    val stateHolder = remember { mutableStateOf("") }
    // Reading the holder's value here subscribes this composable to it. Writing "range" or
    // "precise" below animates to the matching picker.
    AnimatedContent(readDateFilterState(stateHolder), label = "Date filter content") { state ->
        if (state == "range") {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DgTwinDateRangeFilterView(this, model, filter)
            }
        } else if (state == "precise") {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DgTwinDatePreciseFilterView(this, model, filter)
            }
        } else {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The presets come from createDateChoiceFilter. Their keys are either "range" or
                // "precise", which switch modes, or ids handed to
                // dateSelectionForDateFilterOption.
                val dateFilter = filter.createDateChoiceFilter()
                // Remembered per model and filter so the lambda passed to the list keeps its
                // identity. It captures stateHolder, which also stays the same object across
                // recompositions.
                val selectChoiceAction = remember(model, filter) { { choiceId: String ->
                    if (choiceId != "range" && choiceId != "precise") {
                        // A preset is applied immediately in setFilter, apply, selectFilter(null)
                        // order. This closes the sheet without an apply button.
                        val selectionResult = dateSelectionForDateFilterOption(choiceId)
                        model.setFilter(filter.id, selectionResult)
                        model.apply()
                        model.selectFilter(null)
                    } else {
                        stateHolder.value = choiceId
                    }
                } }
                DgTwinChoiceFilterView(this, model, dateFilter, selectChoiceAction)
            }
        }
    }
}

private fun readDateFilterState(stateHolder: MutableState<String>): String = stateHolder.value

@Composable
private fun DgTwinDateRangeFilterView(scope: ColumnScope, model: FiltersViewModel, filter: Category.Page.Filter) {
    val controlColor = colorResource(id = R.color.colorAccent)
    // The range picker works in UTC-midnight milliseconds, while stored values are local
    // timestamps. They are converted in both directions below.
    val state = rememberDateRangePickerState()

    val currentSelection by model.currentSelection.collectAsState()
    // Re-seeds the picker from the model whenever the selection changes. The first stored value is
    // the start and the second is the end. Missing or non-numeric values leave that side unset.
    LaunchedEffect(currentSelection) {
        val selectionValues = currentSelection[filter.id]
            ?.mapNotNull { it.toLongOrNull() }
            .orEmpty()
        state.setSelection(selectionValues.getOrNull(0)?.localDayToUtc(), selectionValues.getOrNull(1)?.localDayToUtc())
    }

    with(scope) {
        DateRangePicker(state, Modifier.weight(1f), title = null, showModeToggle = false, colors = DatePickerDefaults.colors(
            containerColor = Color.White,
            selectedDayContainerColor = controlColor,
            todayDateBorderColor = controlColor,
            dayInSelectionRangeContainerColor = controlColor.copy(alpha = 0.15f)
        ))
    }

    // With no start day, nothing is set or applied. The sheet still closes, but the button is
    // disabled in that state.
    DgTwinFilterApplyButton({
        state.selectedStartDateMillis?.let { selectedStartDateMillis ->
            // Range covers the start day from midnight up to the end day at 23:59:59
            listOfNotNull(
                selectedStartDateMillis.utcDayToLocal().withTimeOfDay(0, 0, 0),
                (state.selectedEndDateMillis?.utcDayToLocal() ?: System.currentTimeMillis()).withTimeOfDay(23, 59, 59)
            )
                .map { it.toString() }
                .also { model.setFilter(filter.id, it) }
                .also { model.apply() }
        }
        model.selectFilter(null)
    }, state.selectedStartDateMillis != null)
}

/**
 * Returns null for a null receiver. Otherwise it returns the same local calendar day with the
 * clock set to the given hours, minutes and seconds and zero milliseconds. For example, 0,0,0
 * gives local midnight and 23,59,59 gives one second before the next midnight.
 */
private fun Long?.withTimeOfDay(hours: Int, minutes: Int, seconds: Int) = this?.run {
    Calendar.getInstance()
        .apply {
            timeInMillis = this@run
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, seconds)
            set(Calendar.MINUTE, minutes)
            set(Calendar.HOUR_OF_DAY, hours)
        }.timeInMillis
}

/**
 * Keeps the local calendar date and re-expresses it as UTC midnight, which is what the Material
 * pickers expect. In a UTC+3 zone, local midnight is 21:00 UTC of the previous day. Passing that
 * instant unchanged would highlight the day before, so the year, month and day are copied field by
 * field.
 */
private fun Long.localDayToUtc(): Long {
    val local = Calendar.getInstance().apply { timeInMillis = this@localDayToUtc }
    return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // clear() zeroes the hour, minute, second and millisecond fields, so only the copied date
        // remains.
        clear()
        set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}

/**
 * The inverse of localDayToUtc. It reads the date fields of a picker's UTC-midnight value and
 * returns the local midnight of that same calendar date.
 */
private fun Long.utcDayToLocal(): Long {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = this@utcDayToLocal }
    return Calendar.getInstance().apply {
        clear()
        set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}


@Composable
private fun DgTwinDatePreciseFilterView(scope: ColumnScope, model: FiltersViewModel, filter: Category.Page.Filter) {
    val controlColor = colorResource(id = R.color.colorAccent)
    // A single-day picker. Applying it stores the whole chosen day as a two-value range, the same
    // shape that the range picker produces.
    val state = rememberDatePickerState()

    val currentSelection by model.currentSelection.collectAsState()
    // Only the first stored value is used to highlight the day, so a range selected earlier shows
    // its start day here.
    LaunchedEffect(currentSelection) {
        val selectionValues = currentSelection[filter.id]
            ?.mapNotNull { it.toLongOrNull() }
            .orEmpty()
        state.selectedDateMillis = selectionValues.getOrNull(0)?.localDayToUtc()
    }

    with(scope) {
        DatePicker(state, Modifier.weight(1f), title = null, colors = DatePickerDefaults.colors(
            containerColor = Color.White,
            selectedDayContainerColor = controlColor,
            todayDateBorderColor = controlColor,
            dayInSelectionRangeContainerColor = controlColor.copy(alpha = 0.15f)
        ))
    }

    DgTwinFilterApplyButton({
        // Whole selected day: from midnight up to one second before the next midnight
        val selectedValues = state.selectedDateMillis
            ?.let {
                arrayOfNulls<String>(2).apply {
                    // Local midnight of the chosen date. The explicit zeroing repeats what
                    // utcDayToLocal already yields.
                    val timeInMillis = Calendar.getInstance().apply {
                        this.timeInMillis = it.utcDayToLocal()

                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR_OF_DAY, 0)
                    }.timeInMillis

                    set(0, timeInMillis.toString())
                    set(1, (timeInMillis + 24 * 60 * 60 * 1000 - 1000).toString())
                }
            }
            ?.filterNotNull()

        // The order matters: the values are stored, then applied, then the sheet closes. The
        // button is enabled only while a day is picked, so selectedValues is non-null here.
        model.setFilter(filter.id, selectedValues)
        model.apply()
        model.selectFilter(null)
    }, state.selectedDateMillis != null)
}

// --- Choice Views ---

@Composable
private fun DgTwinChoiceFilterView(
    scope: ColumnScope,
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    onItemClick: ((String) -> Unit)? = null
) {
    val selectedOptions by model.currentSelection.collectAsState()
    // The search text is local to this view and resets whenever the sheet content leaves
    // composition.
    var searchText by remember { mutableStateOf("") }
    val currentSelection = selectedOptions[filter.id] ?: emptyList<String>()

    val options = filter.options.entries.toList()

    // The search matches option labels, not keys, ignoring case. An empty search text matches
    // every option.
    val filteredList = options.filter { it.value.contains(searchText, ignoreCase = true) }

    val isSingleValue = model.isSingleValue(filter.id)
    // The search field appears only for 11 or more options. With 10 or fewer, the full list shows
    // with no search box or empty state.
    val showSearchUI = options.size > 10

    // A caller-supplied handler replaces the default toggle entirely, as the date presets do.
    // Single-value mode applies each tap and closes the sheet.
    val onAction = onItemClick ?: { optionId ->
        model.toggleOption(filter.id, optionId)
        if (isSingleValue) {
            model.apply()
            model.selectFilter(null)
        }
    }

    if (showSearchUI) {
        DgTwinSearchField(
            text = searchText,
            onValueChange = { searchText = it },
            placeholder = stringResource(R.string.menu_search),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
        )
        // The found-count line appears only while there is search text, and it counts labels that
        // match.
        if (searchText.isNotEmpty()) {
            Text(
                text = "Найдено ${filteredList.size}",
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
            Divider(color = Color(0xFFEAEDF0))
        }
        if (filteredList.isEmpty()) {
            DgTwinEmptyView(
                text = stringResource(R.string.dgtwin_empty_message),
                modifier = Modifier.fillMaxWidth(),
                icon = R.drawable.img_robot_sad
            )
        }
    }

    // In multi-value mode, the list fills the remaining height so the footer stays at the bottom.
    // In single-value mode it does not fill, so the sheet wraps its content.
    LazyColumn(
        modifier = scope.run { Modifier.weight(1f, !isSingleValue) },
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        itemsIndexed(
            items = filteredList,
            key = { _, item -> item.key }
        ) { _, entry ->
            DgTwinChoiceFilterItem(
                entry = entry,
                isSingleValue = isSingleValue,
                onClick = onAction,
                currentSelection = currentSelection
            )
        }
    }

    // The footer exists only in multi-value mode. Its apply button is always enabled, so even an
    // empty selection can be applied.
    if (!isSingleValue) {
        Surface(
            shadowElevation = 12.dp,
            color = MaterialTheme.colorScheme.surfaceVariant,
            shape = RectangleShape
        ) {
            DgTwinChoiceFilterViewContent(
                list = currentSelection,
                filter = filter,
                onItemClick = onAction,
                model = model
            )
        }
        // The apply button commits the pending toggles, then closes the sheet.
        DgTwinFilterApplyButton(onClick = { model.apply(); model.selectFilter(null) }, enabled = true)
    }
}

/**
 * One option row: single mode shows accent text plus a checkmark icon, multi mode a CheckmarkView
 * and a divider. A tap reports the option key.
 */
@Composable
private fun DgTwinChoiceFilterItem(
    entry: Map.Entry<String, String>,
    isSingleValue: Boolean,
    onClick: (String) -> Unit,
    currentSelection: List<String>,
) {
    // Selection is a key lookup in the filter's current values. In single-value mode it is shown
    // by accent text and a checkmark, otherwise by CheckmarkView.
    val selected = currentSelection.contains(entry.key)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(entry.key) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = if (isSingleValue) Alignment.CenterVertically else Alignment.Top,
    ) {
        val textColor = if (selected && isSingleValue) colorResource(R.color.colorAccent) else colorResource(R.color.text_normal)
        Text(
            text = entry.value,
            modifier = Modifier.weight(1f),
            color = textColor,
            fontSize = 14.sp,
        )
        if (isSingleValue) {
            if (selected) {
                Icon(
                    painter = painterResource(R.drawable.ic_checkmark_10px),
                    contentDescription = null,
                    tint = textColor,
                )
            }
        } else {
            CheckmarkView(selected)
        }
    }
    if (!isSingleValue) {
        HorizontalDivider(color = Color(0xFFEAEDF0))
    }
}

// Choice filter view content: the selected-count row with a reset action and
// a lazy row of the chosen options.
@Composable
private fun DgTwinChoiceFilterViewContent(
    list: List<String>,
    filter: Category.Page.Filter,
    onItemClick: (String) -> Unit,
    model: FiltersViewModel
) {
    // When nothing is selected, the Column is empty and the footer shrinks to nothing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (list.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "Выбрано: ${list.size}",
                    modifier = Modifier
                        .alignByBaseline()
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.text_normal),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The clear action empties this filter's pending values without applying them.
                // They are committed only by the apply button, and a close rolls them back.
                Text(
                    text = "Сбросить всё",
                    modifier = Modifier
                        .alignByBaseline()
                        .clickable(onClick = { model.clear(filter.id) })
                        .padding(16.dp),
                    color = colorResource(id = R.color.colorAccent),
                    fontSize = 12.sp,
                )
            }
            // The chips follow the filter's option order, not the order of selection. Selected
            // keys that are not among the options are not shown.
            val options = filter.options.entries.filter { list.contains(it.key) }
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // Items are keyed by option key, and each chip receives the whole list plus its
                // index.
                items(options.size, key = { options[it].key }) { DgTwinChoiceFilterViewItem(options, onItemClick, it) }
            }
        }
    }
}

/**
 * Pill chip of one chosen option; its close button reports the option key.
 */
@Composable
private fun DgTwinChoiceFilterViewItem(
    options: List<Map.Entry<String, String>>,
    onItemClick: (String) -> Unit,
    index: Int,
) {
    // The index comes from the LazyRow's item range, so it is always within the list's bounds.
    val option = options[index]
    Row(
        modifier = Modifier
            .background(color = colorResource(R.color.colorPrimary), shape = RoundedCornerShape(50))
            .padding(end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            option.value,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // The close button reports the key through the same handler as a list row, so with the
        // default handler it toggles the option off.
        IconButton(
            onClick = { onItemClick(option.key) },
            modifier = Modifier.size(36.dp),
        ) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
    }
}

@Composable
private fun DgTwinFilterApplyButtonLabel() {
    Text(
        text = "Применить",
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A full-width grey strip holding a centered accent button at least 170 by 40 dp. The enabled flag
 * disables the button, and the callers pass whether a date is picked.
 */
@Composable
private fun DgTwinFilterApplyButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEAEDF0))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Button(
            modifier = Modifier.sizeIn(minWidth = 170.dp, minHeight = 40.dp),
            shape = RoundedCornerShape(6.dp),
            enabled = enabled,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorAccent),
                contentColor = Color.White,
            ),
        ) {
            DgTwinFilterApplyButtonLabel()
        }
    }
}

// ─── Вспомогательные композаблы ──────────────────────────────────────────────

// Selected: accent-filled box with a checkmark; otherwise an empty bordered box.
@Composable
internal fun CheckmarkView(selected: Boolean) {
    val shape = RoundedCornerShape(3.dp)
    if (selected) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(colorResource(R.color.colorAccent), shape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark_10px),
                contentDescription = null,
                tint = androidx.compose.ui.graphics.Color(0xFFDEE9FF)
            )
        }
    } else {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(androidx.compose.ui.graphics.Color(0xFFFAFAFA), shape)
                .border(1.dp, androidx.compose.ui.graphics.Color(0xFFDEE9FF), shape)
        )
    }
}

// ─── Preview ─────────────────────────────────────────────────────────────────

@Preview
@Composable
fun DgTwinFilterScreenPreview() {
    // The preview filter has type "datetime", so DgTwinFilterView shows the date editor. It starts
    // on the preset list built by createDateChoiceFilter, and these options are not used directly
    // by that editor.
    val filter = Category.Page.Filter(
        "datetime",
        "0409d3d3-f8eb-4e06-b4e9-391abe668b1c",
        "Организационно-правовая форма",
        linkedMapOf(
            "7356a69f-39e5-4a15-bcf1-3001a8aa785d" to "Благотворительный фонд",
            "ef43fc11-ffe0-436c-b0fe-cbf510e9321f" to "Общественное объединение",
            "7bc8198a-056e-4a63-a559-7ad8e9ebe7ab" to "Общественная организация",
            "f457bc6a-08f5-46f2-90db-1a37d15760bf" to "Общественная организация (объединение)",
            "f782da3b-d939-4418-a70d-4084f1adb552" to "Религиозная организация (объединение)",
            "745e2ffc-5f19-4b00-9f1a-eb33c6009d8c" to "Потребительский кооператив",
            "2e47a3f3-502a-4abb-a530-6ef24f25be7a" to "Фонд",
            "f7239264-ec37-4cf3-91cb-571e89905ba9" to "Учреждение",
            "593c029f-5bcb-4d24-a483-7ffae1d93c52" to "Некоммерческое партнерство",
            "5398b9c9-6d5b-4c3f-89f1-80321ae62528" to "Автономная некоммерческая организация",
            "e6a73b46-7cd5-44e9-8250-869e99e68c95" to "Объединение юридических лиц (ассоциация и союз)",
            "530d0622-93bc-4543-aa3a-0b5ee10f8735" to "Государственная корпорация",
            "14a370a6-8ac9-4c15-b32a-569bbb645c6a" to "Территориальное общественное самоуправление",
            "c094c0e6-9485-4eed-b62a-57bcdc2f214a" to "Клуб",
            "75351d07-8618-4f4e-8185-9fa45ed589c0" to "Общественное движение",
            "07d54c63-ccde-43ff-ae2c-74da8fde0e84" to "Общественное объединение",
            "fafc9361-c466-4fef-b70e-8a55e4c6bdbb" to "Иное"
        )
    )
    // The view model is created directly and loaded through updateFilters, so the editor has a
    // filter to read selection state for.
    val model = FiltersViewModel().also { it.updateFilters(listOf(filter)) }
    DgTwinFilterView(model, filter)
}
