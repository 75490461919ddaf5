package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.confirmed_account
import ru.velvebex.mh.shared.resources.not_confirmed_account
import ru.velvebex.mh.shared.resources.phone_number
import ru.velvebex.mh.shared.resources.ic_close_12
import ru.velvebex.mh.shared.resources.ic_done_12
import ru.velvebex.mh.shared.resources.ic_phone_24
import ru.velvebex.mh.shared.resources.img_coat_of_arms_ru
import ru.velvebex.mh.shared.resources.img_gosuslugi
import ru.velvebex.mh.shared.ui.LocalColorTheme

// The confirm-profile panel: a round icon with a status badge, a title or logo with a caption,
// and a confirm button while the profile is not confirmed.
@Composable
private fun ConfirmProfilePanel(
    onClick: () -> Unit,
    type: String,
    confirmed: Boolean,
    text: String? = null,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(45.dp)
                .background(LocalColorTheme.current.appBarBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Only the exact string "phone" picks the phone icon. Any other type, empty included,
            // shows the coat-of-arms image.
            when (type) {
                "phone" -> Icon(
                    painterResource(Res.drawable.ic_phone_24),
                    null,
                    tint = LocalColorTheme.current.accent
                )

                else -> Image(
                    painterResource(Res.drawable.img_coat_of_arms_ru),
                    null,
                    Modifier.size(30.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }

            // The status badge sits at the bottom-end corner and is pushed 10dp down, so it hangs
            // over the 45dp circle's lower edge; its bottom lands at 55dp. The white 2dp border
            // sets it apart from the circle behind it.
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
                    .offset(y = 10.dp)
                    .background(Color(if (confirmed) 0xFF5CBF2A else 0xFFDE1F1F), CircleShape)
                    .border(2.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(if (confirmed) Res.drawable.ic_done_12 else Res.drawable.ic_close_12),
                    null,
                    tint = Color.White
                )
            }
        }

        // weight(1f) gives this column all width left over after the icon and the button. That
        // keeps the button at the row's end and lets long captions wrap.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This uses the same type rule as the icon. "phone" shows a text title, and anything
            // else shows the logo.
            when (type) {
                "phone" -> Text(
                    stringResource(Res.string.phone_number),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )

                else -> Image(painterResource(Res.drawable.img_gosuslugi), "Госуслуги")
            }
            // A non-null text replaces the status caption. Null falls back to the confirmed or
            // not-confirmed string.
            Text(
                text
                    ?: stringResource(
                        if (confirmed) Res.string.confirmed_account
                        else Res.string.not_confirmed_account
                    ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The confirm button appears only while the profile is unconfirmed. Once confirmed, the
        // column takes its width.
        if (!confirmed) FilledTonalButton(
            onClick,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp),
            modifier = Modifier.defaultMinSize(minHeight = 34.dp)
        ) {
            Text("Подтвердить")
        }
    }
}
