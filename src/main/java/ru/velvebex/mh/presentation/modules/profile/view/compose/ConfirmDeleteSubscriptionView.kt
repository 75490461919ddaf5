/*
 * Draws a bottom-sheet-style confirmation panel: a white box with rounded top corners holds a
 * small grey grab bar, a header row with the caller's title and a close icon, a divider, the
 * caller's message and a red confirm button. The composable keeps no state of its own, and the two
 * lambdas are its only outputs, so the host decides what closing or confirming does. The preview
 * supplies fixed sample text and no-op callbacks.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Title and message are AnnotatedString rather than String, so callers can style parts of the
 * text, such as putting a name in bold.
 */
@Composable
fun ConfirmDeleteSubscriptionView(
    title: AnnotatedString,
    message: AnnotatedString,
    onDelete: () -> Unit,
    onClose: () -> Unit
) {
    // Only the top corners are rounded (16dp) and the bottom ones are 0dp, which fits a panel
    // attached to the bottom edge of the screen. In the grab bar, padding comes before background,
    // so its 5dp top gap stays unpainted and only the 36x5dp bar is grey.
    Box(
        modifier = Modifier.background(
            Color.White,
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
        ), contentAlignment = Alignment.TopStart
    ) {
        // drag handle
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .background(Color(0xFFCCCCCC), RoundedCornerShape(50))
                .size(width = 36.dp, height = 5.dp)
                .align(Alignment.TopCenter)
        )

        // The column has no start or end padding, so the Divider spans the full width and each
        // child adds its own side padding. The column is drawn after the grab bar, so it sits on
        // top of it.
        Column(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 30.dp,

                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the close button leaves, so a long
                // title wraps instead of pushing the icon out of the row.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                IconButton(
                    onClick = onClose
                ) {
                    // With a null contentDescription, screen readers get no label for this close
                    // button.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }

            Divider()

            // The positional padding values are start, top, end and bottom: 16, 20, 16 and 48dp.
            // The 48dp bottom value keeps the message apart from the button.
            Text(
                text = message,
                modifier = Modifier.padding(
                    16.dp, 20.dp, 16.dp, 48.dp
                ),
                fontSize = 14.sp
            )


            // sizeIn keeps the button at least 170dp wide even with a short label.
            // align(CenterHorizontally) overrides the column's Start alignment for this child
            // only.
            Button(
                onClick = onDelete,
                modifier = Modifier
                    .sizeIn(minWidth = 170.dp)
                    .align(Alignment.CenterHorizontally),

                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFF43434),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 11.dp
                )
            ) {
                // The label is fixed here rather than passed in, so every caller shows the same
                // button text whatever the title says.
                Text(
                    text = "Отключить",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ConfirmDeleteSubscriptionViewPreview() {
    val title = AnnotatedString("Удалить почту sample@mail.example")
    val message = AnnotatedString("Вы уверены что хотите удалить данную почту? Если вы удалить эту почту также будет удалены подписки для которых это единственный способ оповещения: ")
    ConfirmDeleteSubscriptionView(
        title = title,
        message = message,
        onDelete = { },
        onClose = { }
    )
}
