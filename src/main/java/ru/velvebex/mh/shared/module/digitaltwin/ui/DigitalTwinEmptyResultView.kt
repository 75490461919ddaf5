/*
 * Renders an empty-state block: a centered column stacking an image, a message and an optional
 * action button. The default image comes from shared drawable resources. Button colors are read
 * from LocalColorTheme at composition time.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_robot_sad
import ru.velvebex.mh.shared.ui.LocalColorTheme

// Пустой результат: иллюстрация, сообщение и — опционально — кнопка-действие.
// Кнопка рисуется только если переданы и текст, и обработчик; иначе остаётся только сообщение.

@Composable
fun DigitalTwinEmptyResultView(
    text: String,
    actionText: String? = null,
    image: Painter = painterResource(Res.drawable.img_robot_sad),
    action: (() -> Unit)? = null,
    modifier: Modifier
) {
    // The caller's modifier applies only to the column. Children are spaced 20 dp apart and
    // centered horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(painter = image, contentDescription = null)

        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        if (actionText != null && action != null) {
            // One accent color drives both the button label and, at 15% alpha, its fill. For
            // example, a fully opaque accent gives a faint tint of the same hue behind
            // full-strength text.
            val accent = LocalColorTheme.current.accent
            Button(
                onClick = action,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = accent.copy(alpha = 0.15f),
                    contentColor = accent
                )
            ) {
                // Bold weight sets the label apart from the medium-weight message above.
                Text(
                    text = actionText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
