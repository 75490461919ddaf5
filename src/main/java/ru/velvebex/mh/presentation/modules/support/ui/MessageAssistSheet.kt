/*
 * Builds a scrollable help sheet with a title row and two option cards, each offering a button
 * that routes the user elsewhere. The public composable owns the layout and wires the caller's
 * three callbacks: the close icon calls onDismiss, the first card's button calls
 * onNavigateToSupport and the second card's button calls onNavigateToMessages. The private card
 * composable takes only plain strings, an icon id and a click lambda, so all string lookup and
 * formatting happens in the caller. Nothing here dismisses the sheet after a card button is
 * pressed; any closing must happen inside the supplied lambdas.
 */
package ru.velvebex.mh.presentation.modules.support.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.R

@Composable
fun MessageAssistSheet(
    onNavigateToMessages: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onDismiss: () -> Unit
) {
    // The vertical scroll lets both cards stay reachable when the height given to the sheet is
    // smaller than its content.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the title take all width left after the close button, which pushes
            // the button to the row's end and lets a long title wrap instead of shoving the icon
            // off screen.
            Text(
                text = stringResource(R.string.support_assist_title),
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.W600
            )

            IconButton(
                onClick = onDismiss,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_cancel_25),
                        contentDescription = null
                    )
                }
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            MessageBlock(
                drawableRes = R.drawable.ic_clound_notebook_60,
                title = stringResource(R.string.support_assist_ticket_title),
                message = stringResource(R.string.support_assist_ticket_message),
                buttonText = stringResource(R.string.support_assist_ticket_button),
                onClick = onNavigateToSupport
            )

            // Title and message are format strings, each filled with a separate place string as
            // its argument, so both resources must contain a matching placeholder.
            MessageBlock(
                drawableRes = R.drawable.ic_mail_sent_60,
                title = stringResource(
                    R.string.support_assist_claim_title,
                    stringResource(R.string.support_assist_place)
                ),
                message = stringResource(
                    R.string.support_assist_claim_message,
                    stringResource(R.string.support_assist_place_2)
                ),
                buttonText = stringResource(R.string.support_assist_claim_button),
                onClick = onNavigateToMessages
            )
        }
    }
}

/**
 * Draws one grey rounded card with an icon and title row, a body text and a centred
 * accent-coloured button that forwards clicks to onClick.
 */
@Composable
private fun MessageBlock(
    @DrawableRes drawableRes: Int,
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Read once so the icon tint and the button background share exactly the same accent colour.
    val accentColor = colorResource(R.color.colorAccent)
    // Background is applied before padding, so the grey rounded fill covers the 16dp inner
    // padding; swapping the two modifiers would leave the padding outside the fill.
    Column(
        modifier = Modifier
            .background(
                color = Color(color = 0xFFF2F2F2),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(drawableRes),
                contentDescription = null,
                tint = accentColor
            )
            // The Row measures the icon first, so fillMaxWidth here only fills the width left
            // after the icon and the 25dp gap.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp
            )
        }

        // Full width keeps the body text left-aligned even though the column centres its children
        // horizontally.
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp
        )

        // The column's centre alignment applies to the button because it has no width modifier, so
        // it stays as wide as its text plus 24dp side padding.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(top = 5.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 15.dp),
            content = {
                Text(
                    text = buttonText,
                    fontSize = 15.sp, fontWeight = FontWeight.W600, lineHeight = 20.sp
                )
            }
        )
    }
}

/**
 * Renders the sheet in the IDE preview with empty callbacks, so clicks do nothing there.
 */
@Preview
@Composable
fun MessageAssistSheet_Preview() {
    MessageAssistSheet(
        onNavigateToMessages = {
        },
        onNavigateToSupport = {
        },
        onDismiss = {
        }
    )
}
