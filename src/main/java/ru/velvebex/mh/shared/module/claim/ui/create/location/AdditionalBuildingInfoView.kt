/*
 * Renders an optional block of a location form: a heading, a hint line and two labeled text
 * inputs, one for a flat number and one for a free-form note. The caller owns both TextFieldState
 * objects, so typed text lives outside these composables, which only display and edit it. Each
 * input draws its own rounded background and shows a placeholder while its state holds no text.
 * The keyboard action is Next on the first field and Done on the second.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The modifier has no default and applies only to the outer column, not to the individual fields.
 */
@Composable
fun AdditionalBuildingInfoView(
    flatNumber: TextFieldState,
    extraInfo: TextFieldState,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Heading and hint sit in their own column, 10 dp apart, while the outer 20 dp spacing
        // separates this group from each field.
        Column(verticalArrangement= Arrangement.spacedBy(10.dp)) {
            Text(text = "Дополнительная информация", fontSize = 15.sp, fontWeight = FontWeight.W600)
            Text(
                text = "Необязательно для заполнения",
                color = LocalColorTheme.current.secondaryText.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        }


        AdditionalInfoTextField(
            label = "Номер квартиры",
            placeholder = "Номер квартиры (если есть)",
            state = flatNumber,
            imeAction = ImeAction.Next
        )

        // Done on this last field ends the keyboard chain that the flat-number field starts with
        // Next.
        AdditionalInfoTextField(
            label = "Примечание",
            placeholder = "Подъезд, домофон и другая информация",
            state = extraInfo,
            imeAction = ImeAction.Done
        )
    }
}

@Composable
private fun AdditionalInfoTextField(
    label: String,
    placeholder: String? = null,
    state: TextFieldState,
    imeAction: ImeAction,
    modifier: Modifier = Modifier
) {
    val theme = LocalColorTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Text(
            text = label,
            color = theme.secondaryText.copy(alpha = 0.5f),
            fontSize = 13.sp
        )

        // The input and its placeholder share this style, so the placeholder matches the size of
        // typed text; the placeholder's explicit color overrides the style's primary color.
        val textStyle = TextStyle(color = theme.primaryText, fontSize = 15.sp)

        BasicTextField(
            state = state,
            modifier  = Modifier.fillMaxWidth(),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(
                imeAction = imeAction
            ),
            cursorBrush = SolidColor(theme.accent),
            decorator = object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    Box(
                        modifier = Modifier
                            .background(theme.blockBackground, RoundedCornerShape(8.dp))
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        // The placeholder is drawn after innerTextField in the same Box, so it
                        // overlays the empty input at the same position instead of taking extra
                        // space.
                        innerTextField()

                        // Reading state.text here makes the placeholder appear or vanish as the
                        // text becomes empty or non-empty; a null placeholder never shows.
                        if (state.text.isEmpty() && placeholder != null) {
                            Text(
                                text = placeholder,
                                color = theme.secondaryText.copy(alpha = 0.5f),
                                style = textStyle
                            )
                        }
                    }
                }
            }
        )
    }
}
