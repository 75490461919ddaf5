/*
 * Draws a vertically scrollable sheet of two cards, each with an icon, a bold title, body text and
 * one action button. The public function chooses each card's drawable, strings and callback, and
 * the private function lays out a single card. Nothing is stored here: each button only invokes
 * the lambda passed in, so navigation stays with the caller. Colors for every card come from the
 * current LocalColorTheme.
 */
package ru.velvebex.mh.shared.module.support.ui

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_cloud_notebook_60
import ru.velvebex.mh.shared.resources.ic_mail_sent_60
import ru.velvebex.mh.shared.resources.support_assist_claim_button
import ru.velvebex.mh.shared.resources.support_assist_claim_message
import ru.velvebex.mh.shared.resources.support_assist_claim_title
import ru.velvebex.mh.shared.resources.support_assist_ticket_button
import ru.velvebex.mh.shared.resources.support_assist_ticket_message
import ru.velvebex.mh.shared.resources.support_assist_ticket_title
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Neither callback runs until its card's button is tapped, and the order of the two calls below
 * sets the order of the cards on screen.
 */
@Composable
fun MessageAssistSheet(
    onNavigateToMessages: () -> Unit,
    onNavigateToSupport: () -> Unit,
){
    // The outer column scrolls so both cards stay reachable when the sheet is shorter than their
    // combined height. rememberScrollState keeps the scroll position across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Adds 16 dp padding at the sides and bottom but none at the top, and puts a 16 dp gap
        // between the cards.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        ) {
            // The button on this card calls onNavigateToSupport.
            MessageBlock(
                resource = Res.drawable.ic_cloud_notebook_60,
                title = stringResource(Res.string.support_assist_ticket_title),
                message = stringResource(Res.string.support_assist_ticket_message),
                buttonText = stringResource(Res.string.support_assist_ticket_button),
                onClick = onNavigateToSupport,
            )
            // The button on this card calls onNavigateToMessages.
            MessageBlock(
                resource = Res.drawable.ic_mail_sent_60,
                title = stringResource(Res.string.support_assist_claim_title, "???"),
                message = stringResource(Res.string.support_assist_claim_message, "???"),
                buttonText = stringResource(Res.string.support_assist_claim_button),
                onClick = onNavigateToMessages,
            )
        }
    }
}

/**
 * All text arrives already resolved to strings, so the only resource this function loads is the
 * drawable.
 */
@Composable
private fun MessageBlock(
    resource: DrawableResource,
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // Read once per composition; it supplies the card background, the icon tint and the button
    // colors.
    val theme = LocalColorTheme.current

    // Background comes before padding in the modifier chain, so the 20 dp rounded shape also
    // covers the 16 dp inner padding. Centering keeps the button, which does not fill the width,
    // in the middle.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(theme.blockBackground, RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(25.dp),
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the title.
            Icon(
                painter = painterResource(resource),
                contentDescription = null,
                tint = theme.accent,
            )
            // fillMaxWidth takes the row width left after the icon and the 25 dp gap, so a long
            // title wraps beside the icon instead of pushing it aside.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                modifier = Modifier.fillMaxWidth(),
            )

        }
        Text(
            text = message,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            modifier = Modifier.fillMaxWidth()
        )
        // The 5 dp top padding adds to the column's 16 dp spacing, giving 21 dp above the button.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(top = 5.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = theme.accent,
                contentColor = theme.onAccent,
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 15.dp),
        ) {
            Text(
                buttonText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )
        }
    }
}
