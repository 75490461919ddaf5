/*
 * Draws a horizontally scrolling row of filter chips, one per field of a FormComponent, and picks
 * the chip kind from the field's runtime type. Option and date-range chips do not edit their
 * values in place; tapping them calls form.setActiveField with the field id. Text chips are edited
 * inline. All three kinds draw through DgTwinFilterChip, which takes its colors from darkMode and
 * the field's isChanged state. When any field is changed, a trailing button resets the whole form
 * and then applies it.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalFocusManager
import kotlin.time.Instant
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.AbstractTextField
import ru.velvebex.mh.shared.entity.form.DateRangeField
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_16
import ru.velvebex.mh.shared.resources.ic_dropdown_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * Recomputes its content from the form's fields on each recomposition, so chip colors and the
 * reset button follow isChanged directly.
 */
@Composable
fun DgTwinFiltersRow(
    form: FormComponent,
    darkMode: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val fields = form.fields
    // Computed once before the LazyRow so that one flag decides whether the reset item exists at
    // all.
    val changed = fields.any { it.isChanged() }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        modifier = modifier
    ) {
        // Keys items by field id, with a null id mapped through orEmpty, so item state follows a
        // field when the list changes. A field that matches none of the three branches below still
        // gets an item, but that item draws nothing.
        items(
            items = fields,
            key = { it.id.orEmpty() }
        ) { field ->
            when(field) {
                is AbstractOptionsField<*> -> DgTwinFilterChipChoice(
                    field = field,
                    darkMode = darkMode,
                    onClick = {
                        form.setActiveField(field.id)
                    }
                )
                is DateRangeField -> DgTwinFilterChipDate(
                    field = field,
                    darkMode = darkMode,
                    onClick = {
                        form.setActiveField(field.id)
                    }
                )
                is AbstractTextField -> DgTwinFilterChipText(
                    field = field,
                    darkMode = darkMode
                )
            }
        }
        if (changed) {
            // Uses a fixed key so the reset item is keyed apart from the field-id keys.
            item(key = "__reset") {
                // Lowers the Material minimum touch size to 24.dp; otherwise the TextButton, even
                // with zero content padding, would be padded up to the default minimum and stand
                // taller than the text.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
                    // Resets first and applies afterwards, so the form applies the values it was
                    // reset to, not the earlier ones.
                    TextButton(
                        onClick = {
                            form.reset()
                            form.apply(null)
                        },
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = "Сбросить",
                            color = if (darkMode) Color.White else Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared pill-shaped, 36.dp-tall chip; content is laid out in a Row, followed by the optional
 * trailing icon button.
 */
@Composable
private fun DgTwinFilterChip(
    changed: Boolean,
    darkMode: Boolean,
    trailingIcon: Painter?,
    onClearClicked: () -> Unit,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val theme = LocalColorTheme.current
    val contentColor: Color
    val backgroundColor: Color
    // In dark mode a changed chip turns transparent with a border in the inherited content color,
    // while an unchanged one uses the card colors. In light mode a changed chip switches to the
    // dark background and content colors.
    if (darkMode) {
        contentColor = if (changed) LocalContentColor.current else theme.cardContent
        backgroundColor = if (changed) Color.Transparent else theme.cardBackground
    } else {
        contentColor = if (changed) theme.darkContent else theme.primaryText
        backgroundColor = if (changed) theme.darkBackground else theme.blockBackground
    }
    // The border is drawn only for a changed chip, in the same color as its content.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = if (changed) BorderStroke(1.dp, contentColor) else null,
        modifier = Modifier.height(36.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            // With a null trailingIcon no button is added, so the Row ends right after the
            // content; the text chip relies on this when it is unchanged.
            trailingIcon?.let { icon ->

                IconButton(
                    onClick = onClearClicked,
                    modifier = Modifier.size(36.dp)
                ) {
                    // An unchanged chip tints its icon with the accent color; a changed chip uses
                    // the content color, matching the border.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = if (changed) contentColor else theme.accent
                    )
                }
            }
        }
    }
}

/**
 * Chip for option fields; a badge shows how many options are selected.
 */
@Composable
private fun <T : WithId> DgTwinFilterChipChoice(
    field: AbstractOptionsField<T>,
    darkMode: Boolean,
    onClick: () -> Unit,
) {
    val changed: Boolean = field.isChanged()
    val icon = if (changed) Res.drawable.ic_close_16
    else Res.drawable.ic_dropdown_16
    val theme = LocalColorTheme.current
    // The trailing-button lambda is remembered with changed as a key, so it is rebuilt when the
    // state flips and never acts on a stale changed value.
    DgTwinFilterChip(
        changed = changed,
        darkMode = darkMode,
        trailingIcon = painterResource(icon),
        onClearClicked = remember(field, changed, onClick) {
            {
                // The trailing button does two jobs. On a changed field it is the close icon and
                // clears the field (reset, then apply). Otherwise it is the dropdown arrow and
                // behaves like tapping the chip.
                if (changed) {
                    field.reset()
                    field.apply()
                } else {
                    onClick()
                }
            }
        },
        onClick = onClick
    ) {
        // A null title becomes empty text, so the chip keeps its padding and height.
        Text(
            text = field.title ?: "",
            color = if (changed) Color.White else theme.darkBackground,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 16.dp)
        )
        // The badge counts the entries in activeValue, so three entries show "3". The 20.dp
        // minimum size and RoundedCornerShape(50), a 50 percent corner radius, make a one-digit
        // badge a circle and longer counts a pill.
        if (changed) {
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                    .background(
                        color = theme.accent,
                        shape = RoundedCornerShape(50)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = field.activeValue.value.size.toString(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(
                        start = 6.dp,
                        end = 6.dp,
                        bottom = 1.dp
                    )
                )
            }
        }
    }
}

/**
 * Chip for a date-range field; the label shows the title and, when set, the range.
 */
@Composable
private fun DgTwinFilterChipDate(
    field: DateRangeField,
    darkMode: Boolean,
    onClick: () -> Unit,
) {
    val changed: Boolean = field.isChanged()
    val icon = if (changed) Res.drawable.ic_close_16
    else Res.drawable.ic_dropdown_16
    val theme = LocalColorTheme.current
    // The label is built from editValue; with a null value only the title is shown.
    val value = field.editValue.value
    val text = buildString {
        append(field.title)
        if(value != null) {
            append(": ")
            // A range starting at Instant.DISTANT_PAST is shown as the all-time label whatever its
            // end is.
            if(value.from == Instant.DISTANT_PAST) {
                append("За всё время")
            } else {
                // Both bounds are formatted without the time part. distinct() merges them when
                // they format the same, so a single-day range shows one date instead of "d - d".
                append(listOf(value.from, value.to).map { it.toEpochMilliseconds().formatSimpleDateTime(false) }.distinct().joinToString(" - "))
            }
        }
    }
    // The trailing button works as in the option chip: close clears a changed range, and the
    // dropdown arrow opens it.
    DgTwinFilterChip(
        changed = changed,
        darkMode = darkMode,
        trailingIcon = painterResource(icon),
        onClearClicked = remember(field, changed, onClick) {
            {
                if (changed) {
                    field.reset()
                    field.apply()
                } else {
                    onClick()
                }
            }
        },
        onClick = onClick
    ) {
        Text(
            text = text,
            color = if (changed) Color.White else theme.darkBackground,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
/**
 * Chip for a text field, edited inline. It has no dropdown icon, and a close icon appears only
 * once the field is changed.
 */
@Composable
private fun DgTwinFilterChipText(
    field: AbstractTextField,
    darkMode: Boolean,
) {
    val changed: Boolean = field.isChanged()
    val theme = LocalColorTheme.current
    val icon = if (changed) Res.drawable.ic_close_16
    else null
    // The chip's own onClick is a remembered empty lambda, so tapping the surface does nothing;
    // focus comes from tapping the text field itself.
    DgTwinFilterChip(
        changed = changed,
        darkMode = darkMode,
        trailingIcon = icon?.let { painterResource(it) },
        onClearClicked = remember(field, changed) {
            {
                // Clearing resets the field and applies it at once, without waiting for the Search
                // action.
                if (changed) {
                    field.reset()
                    field.apply()
                }
            }
        },
        onClick = remember {
            {
            }
        }
    ) {
        // The focus manager is read during composition because CompositionLocals cannot be read
        // inside the IME callback.
        val focusManager = LocalFocusManager.current
        // Each keystroke goes to field.change. The value is applied only on the keyboard's Search
        // action, which also hides the keyboard by clearing focus. remember(field) keeps the
        // onValueChange reference stable.
        BasicTextField(
            value = field.editValue.value,
            onValueChange = remember(field) { field::change },
            cursorBrush = SolidColor(theme.accent),
            textStyle = TextStyle(
                color = LocalContentColor.current,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            ),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            modifier = Modifier.fillMaxHeight(),
            keyboardActions = KeyboardActions(
                onSearch = {
                    field.apply()
                    focusManager.clearFocus(true)
                }
            ),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = if (changed) 0.dp else 16.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The title is shown at half opacity as a placeholder while the edit text is
                    // empty. innerTextField is drawn after it, on top. The end padding is 0.dp
                    // when changed because the close button follows straight after.
                    if (field.editValue.value.isEmpty()) {
                        Text(
                            text = field.title ?: "",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.alpha(0.5f)
                        )
                    }
                    // inner text field
                    innerTextField.invoke()
                }
            }
        )
    }
}
