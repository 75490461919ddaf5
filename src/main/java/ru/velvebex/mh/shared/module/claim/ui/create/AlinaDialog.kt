/*
 * Shows a modal confirmation dialog with an optional icon and title, a message, and two
 * equal-width text buttons below. Colours come from LocalColorTheme, and the positive action is
 * tinted with the theme's error content colour. The callbacks are only passed through, so the
 * dialog never closes itself. The caller must stop composing it from onPositiveClick,
 * onCancelClick or onDismissRequest.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun AlinaDialog(
    icon: (@Composable () -> Unit)?,
    title: String?,
    text: String,

    positiveButtonText: String,
    onPositiveClick: () -> Unit,

    cancelButtonText: String,
    onCancelClick: () -> Unit,

    onDismissRequest: () -> Unit,
) {
    // The platform Dialog calls onDismissRequest on back press or a tap outside the content, so
    // this callback must also hide the dialog.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        val colorTheme = LocalColorTheme.current
        // Width is capped at 380dp. The bottom padding is 8dp against 20dp on the other sides, so
        // space below the buttons comes mostly from the buttons themselves.
        Column(
            modifier = Modifier
                .widthIn(max = 380.dp)
                .background(colorTheme.cardBackground, MaterialTheme.shapes.large)
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // spacedBy adds the 20dp gap only between children that are emitted. With a null icon
            // and title, the message stands alone with no extra top space.
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                icon?.invoke()
                title?.let {
                    Text(
                        text = it,
                        color = colorTheme.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                    )
                }
                Text(
                    text = text,
                    color = colorTheme.secondaryText,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            // With 20dp padding on each side, a full-width card leaves 340dp inside. The row is
            // capped at 320dp and centred by the parent column.
            Row(
                modifier = Modifier
                    .widthIn(max = 320.dp)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight 1f, so they split the row evenly whatever their labels.
                // At 320dp each gets (320 − 16) / 2 = 152dp.
                TextButton(
                    onClick = onPositiveClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.textButtonColors(contentColor = colorTheme.errorContent),
                ) {
                    Text(text = positiveButtonText, fontSize = 16.sp)
                }

                TextButton(
                    onClick = onCancelClick,
                    modifier = Modifier.weight(1f),
                ) {
                    // The colour set here overrides the button's default content colour, so the
                    // cancel label uses primaryText.
                    Text(
                        text = cancelButtonText,
                        color = colorTheme.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                    )
                }
            }
        }
    }
}
