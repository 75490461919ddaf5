/*
 * Draws one notification channel as a card in a vertical list of such cards, given its position
 * and the list size. The position decides the shape: the first card rounds its top corners, and
 * the last rounds its bottom corners and drops the trailing divider, so stacked cards read as one
 * block. A header shows the channel icon, its name and a used/limit counter, with an add button
 * only while the limit is not reached. Each account below gets a row with a remove button. No
 * state is kept here; taps go out through onAdd and onDelete.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson

@Composable
fun ProfileSubscriptionView(item: ProfileExtraDataGson.Notification, index: Int, count: Int,
                            onAdd: () -> Unit, onDelete: (Int) -> Unit) {
    // With index 0 and count 1 both flags are true, so all four corners are rounded and no divider
    // is drawn.
    val isFirst = index == 0
    val isLast = index == count - 1
    val cornerSize = 16.dp
    // Padding comes before background in the chain, so the tinted rounded shape is inset 16dp from
    // the parent on each side instead of filling it.
    Column(
        modifier = Modifier
            .padding(16.dp, 0.dp)
            .background(
                color = Color(0xFFFAFAFA),
                shape = RoundedCornerShape(
                    if (isFirst) cornerSize else 0.dp,
                    if (isFirst) cornerSize else 0.dp,
                    if (isLast) cornerSize else 0.dp,
                    if (isLast) cornerSize else 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This is a var because it is assigned inside the header Row's content by the when below
        // and then read by the counter text and the add-button check in that same block.
        var max = 0
        val subscriptionsCount = item.accounts.size
        val rowAlignment = Alignment.CenterVertically
        Row(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = rowAlignment
        ) {
            val icon: Int
            val name: String
            // Known types get fixed limits: "email" allows 5 and "telegram" 3. Any other type
            // shows its raw type string as the name, with the close icon and a limit of 5.
            when (item.type) {
                "email" -> {
                    icon = R.drawable.ic_notification_email
                    name = "E-mail"
                    max = 5
                }
                "telegram" -> {
                    icon = R.drawable.ic_notification_telegram
                    name = "Telegram"
                    max = 3
                }
                else -> {
                    icon = R.drawable.ic_close_16
                    name = item.type
                    max = 5
                }
            }

            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFEAEDF0),
                        shape = CircleShape
                    ).size(46.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = colorResource(R.color.colorAccent)
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    color = colorResource(R.color.text_normal),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // For example, two e-mail accounts show "2/5".
                Text(
                    text = "$subscriptionsCount/$max",
                    color = colorResource(R.color.text_normal_half_opacity),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The add button is hidden once the account count reaches or passes the limit, e.g.
            // three Telegram accounts against a limit of 3.
            if (subscriptionsCount < max) Button(
                onClick = onAdd,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.colorAccent).copy(0.2f),
                    contentColor = colorResource(id = R.color.colorAccent)
                ),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(20.dp, 10.dp)
            ) {
                Text(text = stringResource(R.string.item_account_notifications_add))
            }
        }

        // This lambda's index shadows the card's index parameter, so onDelete receives the
        // account's position within item.accounts, not the card's position in the list.
        item.accounts.forEachIndexed { index, account ->
            Row(
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = account,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                IconButton(
                    onClick = { onDelete(index) },
                    modifier = Modifier.height(40.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_16),
                        contentDescription = null
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Only cards that are not last draw a separator, because the last card closes the block
        // with its rounded bottom corners.
        if (!isLast) Divider(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp)
        )
    }
}

@Preview
@Composable
fun ProfileSubscriptionViewPreview() {
    // The preview renders a one-card list (index 0, count 1) with one e-mail account, so the card
    // is both first and last and shows "1/5" with the add button.
    val item = ProfileExtraDataGson.Notification("email", listOf("example@example.org"))
    ProfileSubscriptionView(item, 0, 1, {}, {})
}
