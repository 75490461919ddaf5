/*
 * Draws the frame around a Compose text field: a rounded block background, a 1 dp border, 16 dp
 * padding, and a placeholder while the field is empty. The error state and the field-state
 * reference both belong to the caller. This decorator only reads them, each time the decoration
 * composes.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.velvebex.mh.shared.ui.localColorTheme

class MessageTextFieldDecorator(
    private val messageError: MutableState<String?>,
    private val messageText: Ref.ObjectRef<TextFieldState>,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Any non-null error shows the error colour, even an empty string. With null the border
        // stays 1 dp but transparent.
        val borderColor = when (messageError.value) {
            null -> Color.Transparent
            else -> localColorTheme.current.errorContent
        }

        Box(
            modifier = Modifier
                .background(
                    color = localColorTheme.current.blockBackground,
                    shape = MaterialTheme.shapes.small
                )
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = MaterialTheme.shapes.small
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            innerTextField()

            // The placeholder comes after the inner field, so it draws over it at the top-start
            // corner. It shows only while the text is empty.
            if (messageText.element.text.isEmpty()) {
                Text(
                    text = "Текст вашего сообщения",
                    color = localColorTheme.current.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
