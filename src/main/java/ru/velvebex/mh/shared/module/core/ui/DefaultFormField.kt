/*
 * Renders a form field as a Compose UI chosen by the field's runtime type: a text input or a
 * dropdown-style button. Both wrap their control in a shared column that puts an optional dimmed
 * title above it. Each control reads the field's current `editValue` state, so it redraws when
 * that state changes. Text edits go back through `field.change`.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.AbstractTextField
import ru.velvebex.mh.shared.entity.form.FormField
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_down_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Suppress("UNCHECKED_CAST")
@Composable
internal fun<T> DefaultFormField(field: FormField<T>, modifier: Modifier) {
    // A field that is neither kind renders nothing. The casts assume text fields hold `String`
    // values and option items implement `WithId`.
    when (field) {
        is AbstractTextField -> DefaultTextField(field as FormField<String>, modifier)
        is AbstractOptionsField<*> -> DefaultDropdownField(field as AbstractOptionsField<WithId>, modifier)
    }
}

@Composable
internal fun DefaultTextField(field: FormField<String>, modifier: Modifier) {
    DefaultFormFieldColumn(field, modifier) {
        val theme = LocalColorTheme.current

        // The shown text always comes from `editValue`, so a keystroke only appears once `change`
        // updates it. Keying `remember` on `field` keeps the same callback across recompositions
        // until a different field instance is passed.
        TextField(
            value = field.editValue.value,
            onValueChange = remember(field) { { field.change(it) } },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
            ),
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = theme.primaryText,
                unfocusedTextColor = theme.primaryText,
                focusedContainerColor = theme.blockBackground,
                unfocusedContainerColor = theme.blockBackground,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
    }
}

@Composable
internal fun <T: WithId> DefaultDropdownField(field: AbstractOptionsField<T>, modifier: Modifier) {
    DefaultFormFieldColumn(field, modifier) {
        val theme = LocalColorTheme.current
        // This is read outside the button, so the label uses the surrounding content colour, not
        // the button's `primaryText`.
        val contentColor = LocalContentColor.current

        // The button is disabled while there are no options to choose from.
        FilledTonalButton(
            onClick = remember { {} },
            modifier = Modifier.heightIn(min = 48.dp),
            enabled = field.options.value.isNotEmpty(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = theme.blockBackground,
                contentColor = theme.primaryText,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Options without a title are shown by their id
                val selected = field.editValue.value.joinToString(", ") {
                    if (it is WithTitle) it.title ?: "" else it.id.toString()
                }.ifEmpty { null }
                // With no selection the text is empty and drawn at half alpha. `weight(1f)` takes
                // the free width so the chevron sits at the far end.
                Text(
                    text = selected ?: "",
                    modifier = Modifier.weight(1f),
                    color = if (selected == null) contentColor.copy(alpha = 0.5f) else contentColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_chevron_down_16),
                    contentDescription = null,
                    tint = theme.accent,
                )
            }
        }
    }
}

@Composable
internal fun<T> DefaultFormFieldColumn(
    field: FormField<T>,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // The title and the content are placed 8dp apart, aligned to the start edge.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // The title row is omitted entirely when the title is null. It takes the inherited content
        // colour at half alpha.
        field.title?.also { title ->
            Text(
                text = title,
                color = LocalContentColor.current.copy(alpha = 0.5f),
                fontSize = 14.sp,
                lineHeight = 17.sp,
            )
        }
        // The content runs in this `ColumnScope`, below the title if there is one.
        content()
    }
}
