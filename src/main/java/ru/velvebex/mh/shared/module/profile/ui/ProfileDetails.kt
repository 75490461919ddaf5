/*
 * Holds the composable building blocks of the profile screen: a header with avatar and name,
 * subheadings, confirmation cards, device rows, notification channels with their addresses, a
 * striped stats table and the account buttons. Each function is stateless and takes its data from
 * Profile or ProfileSettings types. User actions are not handled here; they go back to the caller
 * through the passed-in lambdas. Colours come from LocalColorTheme, read at the top of most
 * functions, so every piece follows the current theme. Each function also takes a modifier from
 * the caller, which controls its outer placement.
 */
package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import com.composeunstyled.outline

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.core.ui.SmallButton
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_delete_16
import ru.velvebex.mh.shared.resources.ic_device_android
import ru.velvebex.mh.shared.resources.ic_device_ios
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_mail
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_teleg
import ru.velvebex.mh.shared.resources.ic_done_12
import ru.velvebex.mh.shared.resources.ic_edit_12
import ru.velvebex.mh.shared.resources.ic_phone_confirm_code
import ru.velvebex.mh.shared.resources.img_gosuslugi
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * Draws a 100dp circular avatar with an edit button overhanging its top-end corner, then the full
 * name beside it. The name joins firstName and lastName with a space and drops nulls, so firstName
 * "Ann" with lastName null gives "Ann", and both null gives an empty Text.
 */
@Composable
internal fun ProfileHeader(
    profile: Profile,
    modifier: Modifier,
    onEditPhotoClick: () -> Unit,
) {
    val theme = LocalColorTheme.current
    // Read once so that the avatar border and the edit button outline use the same inherited
    // content colour.
    val contentColor = LocalContentColor.current
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.TopEnd,
        ) {
            // Coil loads profile.avatar, and ContentScale.Crop fills the clipped circle without
            // letterboxing.
            AsyncImage(
                model = profile.avatar,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .border(
                        width = 2.dp,
                        color = contentColor,
                        shape = CircleShape,
                    )
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            // Lowers the Material minimum touch size to 32dp, so the IconButton is not padded out
            // to the larger default and keeps the 32dp circle set below.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides 32.dp,
            ) {
                // The offset moves the button 10dp right and 10dp down from the Box's TopEnd
                // corner, so it overhangs the avatar edge. Offset does not change the Box's
                // measured size. Background and outline come after size(32.dp), so both are drawn
                // as a 32dp circle.
                IconButton(
                    onClick = onEditPhotoClick,
                    modifier = Modifier
                        .offset((10).dp, (10).dp)
                        .defaultMinSize(32.dp, 32.dp)
                        .size(32.dp)
                        .background(theme.darkBackground, CircleShape)
                        .outline(2.dp, contentColor, CircleShape),
                ) {
                    Icon(painterResource(Res.drawable.ic_edit_12), null, Modifier.size(16.dp))
                }
            }
        }
        Text(
            listOfNotNull(profile.firstName, profile.lastName).joinToString(" "),
            fontSize = 22.sp,
            lineHeight = 26.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Plain medium-weight 20sp heading used for section titles.
 */
@Composable
internal fun ProfileSubheadRow(
    text: String,
    modifier: Modifier,
) {
    Text(
        text,
        modifier,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Card for one confirmation method. The whole Surface is clickable and calls onConfirmClick
 * whether or not the method is already confirmed. confirmation.confirm is compared with true, so
 * both null and false show the unconfirmed state.
 */
@Composable
internal fun ProfileConfirmationCard(
    confirmation: ProfileSettings.Confirmation,
    onConfirmClick: () -> Unit,
    onChangePhoneClick: () -> Unit,
    modifier: Modifier,
) {
    val theme = LocalColorTheme.current
    Surface(
        onConfirmClick,
        modifier,
        shape = RoundedCornerShape(8.dp),
        color = theme.blockBackground,
        contentColor = theme.primaryText,
    ) {
        // IntrinsicSize.Max gives this Box the height of its tallest child, the Column. That lets
        // the 6dp accent strip use fillMaxHeight to match the content instead of stretching to the
        // parent's constraints.
        Box(Modifier.height(IntrinsicSize.Max)) {
            if (confirmation.confirm == true) {
                Box(
                    Modifier
                        .background(theme.accent)
                        .width(6.dp)
                        .fillMaxHeight()
                )
            }
            // The 22dp start padding keeps the text clear of the 6dp strip drawn at the left edge
            // when the method is confirmed.
            Column(
                Modifier.padding(start = 22.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Only "phone" and "esia" produce content. Any other type leaves an empty padded
                // Column, plus the check badge if confirmed.
                when (confirmation.type) {
                    "phone" -> {
                        Icon(
                            painterResource(Res.drawable.ic_phone_confirm_code),
                            null,
                            tint = theme.accent,
                        )
                        // The weighted spacer takes up any spare column height, so the icon stays
                        // at the top and the text block sits at the bottom.
                        Spacer(Modifier.weight(1f))
                        // Confirmed with a phone number gives two lines, with the number in medium
                        // weight. Confirmed with a null phone gives only the first line.
                        // Unconfirmed gives the two-line SMS prompt.
                        val annotatedString = buildAnnotatedString {
                            if (confirmation.confirm == true) {
                                append("Ваш профиль подтверждён")
                                confirmation.phone?.let {
                                    append("\nпо номеру ")
                                    // pushStyle and pop bracket only the appended number, so the
                                    // preceding text keeps the normal weight.
                                    pushStyle(SpanStyle(fontWeight = FontWeight.Medium))
                                    append(it)
                                    pop()
                                }
                            } else {
                                append("Подтвердить\nс помощью СМС")
                            }
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(
                                annotatedString,
                                fontSize = 14.sp,
                                lineHeight = 17.sp,
                            )
                            // The change button appears only when confirmed. It calls
                            // onChangePhoneClick, which is separate from the card-wide
                            // onConfirmClick.
                            if (confirmation.confirm == true) {
                                SmallButton(
                                    text = "Сменить",
                                    backgroundColor = theme.accent,
                                    contentColor = theme.onAccent,
                                    onClick = onChangePhoneClick,
                                )
                            }
                        }
                    }

                    "esia" -> {
                        // Same layout as the phone branch, but with a static image and plain text,
                        // and no extra button.
                        Image(painterResource(Res.drawable.img_gosuslugi), null)
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = if (confirmation.confirm == true) {
                                "Ваш профиль подтверждён\nчерез портал Госуслуг"
                            } else {
                                "Подтвердить через\nпортал Госуслуг"
                            },
                            fontSize = 14.sp,
                            lineHeight = 17.sp,
                        )
                    }
                }
            }
            // Drawn after the Column so the check badge sits on top of the content. Padding is
            // applied before background and size, so a 25dp accent circle is inset 16dp from the
            // top-end corner.
            if (confirmation.confirm == true) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .background(theme.accent, CircleShape)
                        .size(25.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painterResource(Res.drawable.ic_done_12),
                        null,
                        tint = theme.onAccent,
                    )
                }
            }
        }
    }
}

/**
 * One signed-in device: type "ios" selects the iOS icon, and every other value, including unknown
 * ones, falls back to the Android icon. The raw type string also serves as the icon's content
 * description.
 */
@Composable
internal fun ProfileDeviceRow(
    device: ProfileSettings.Device,
    onDeleteClick: () -> Unit,
    modifier: Modifier,
) {
    val theme = LocalColorTheme.current
    Row(
        modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp,),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val res = when (device.type) {
            "ios" -> Res.drawable.ic_device_ios
            else -> Res.drawable.ic_device_android
        }
        Icon(
            painterResource(res),
            device.type,
            Modifier.size(40.dp),
            tint = theme.accent,
        )
        Column {
            Column(
                Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = device.name,
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                // lastConnect is treated as seconds and converted to milliseconds. It is turned
                // into a Long before multiplying, so the product is computed in Long:
                // 1_700_000_000 × 1000 = 1_700_000_000_000, far beyond Int's range.
                Text(
                    "Последний вход: ${formatSimpleDateTime(device.lastConnect.toLong() * 1000)}",
                    fontSize = 14.sp, lineHeight = 17.sp,
                )
            }
            // A 24dp minimum touch size lets the TextButton shrink to the 24dp minHeight set on
            // it, with 16dp by 8dp padding, instead of the Material default.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
                TextButton(
                    onClick = onDeleteClick,
                    modifier = Modifier.defaultMinSize(minHeight = 24.dp),
                    contentPadding = PaddingValues(16.dp, 8.dp),
                ) {
                    Text("Удалить")
                }
            }
        }
    }
}

/**
 * One notification channel with its list of addresses. Telegram is capped at 3 addresses and every
 * other type at 5. The counter shows size/cap, and the add button appears only below the cap. For
 * example, telegram with 3 addresses shows "3/3" and no button, while email with 4 shows "4/5" and
 * the button.
 */
@Composable
internal fun ProfileNotificationRow(
    notification: ProfileSettings.Notification,
    onAddClick: () -> Unit,
    onDeleteClick: (String) -> Unit,
    modifier: Modifier,
) {
    val theme = LocalColorTheme.current
    val maxAddresses = when (notification.type) {
        "telegram" -> 3
        else -> 5
    }
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .background(theme.cardBackground, CircleShape)
                    .size(46.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Same fallback as the device icon: only "telegram" gets its own icon, and every
                // other type shows the mail icon.
                val res = when (notification.type) {
                    "telegram" -> Res.drawable.ic_dgtwin_contact_teleg
                    else -> Res.drawable.ic_dgtwin_contact_mail
                }
                Icon(
                    painterResource(res),
                    notification.type,
                    tint = theme.accent,
                )
            }
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // Known types map to display labels, and unknown types are shown exactly as
                // received.
                val notificationType = when (notification.type) {
                    "telegram" -> "Telegram"
                    "email" -> "E-mail"
                    else -> notification.type
                }
                Text(
                    notificationType,
                    fontSize = 18.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    "${notification.addresses.size}/$maxAddresses",
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                )
            }
            // A list longer than the cap also hides the button, because only a size strictly below
            // the cap shows it.
            if (notification.addresses.size < maxAddresses) {
                FilledTonalButton(
                    onClick = onAddClick,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = theme.cardBackground,
                        contentColor = theme.accent,
                    ),
                    modifier = Modifier.defaultMinSize(minHeight = 40.dp),
                    contentPadding = PaddingValues(16.dp, 10.dp),
                ) {
                    Text("Добавить")
                }
            }
        }
        // The address block is composed only when there are addresses, so an empty channel adds no
        // extra spaced Column under the header row.
        if (notification.addresses.isNotEmpty()) CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides 32.dp,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (address in notification.addresses) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            address,
                            Modifier.weight(1f),
                            fontSize = 14.sp,
                            lineHeight = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Keyed on both onDeleteClick and address, so each row keeps the same
                        // lambda instance across recompositions until either key changes. The
                        // callback receives the address string rather than an index. Two equal
                        // addresses therefore both report the same value.
                        val onAddressDeleteClick = remember(onDeleteClick, address) {
                            { onDeleteClick(address) }
                        }
                        // The height is fixed at 32dp to match the 32dp minimum provided above, so
                        // each address row stays compact.
                        IconButton(
                            onClick = onAddressDeleteClick,
                            modifier = Modifier
                                .defaultMinSize(minHeight = 32.dp)
                                .height(32.dp),
                        ) {
                            Icon(painterResource(Res.drawable.ic_delete_16), null)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Table of statistic rows with alternating backgrounds. Indices 0, 2, 4 and so on get
 * theme.blockBackground, while odd rows pass Color.Unspecified instead of a fill colour. Each row
 * puts the title in the weighted left cell and the value on the right.
 */
@Composable
internal fun ProfileStats(
    stats: List<ProfileSettings.Stat.Item>, modifier: Modifier,
) {
    val theme = LocalColorTheme.current
    Column(modifier, verticalArrangement = Arrangement.Top) {
        stats.forEachIndexed { index, item ->
            val backgroundColor = if (index % 2 == 0) {
                theme.blockBackground
            } else {
                Color.Unspecified
            }
            Row(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp,),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                )
                // Items of type "date" hold seconds, converted to milliseconds in Long before
                // formatting. Any other type prints value.toString() unchanged.
                Text(
                    text = when (item.type) {
                        "date" -> formatSimpleDateTime(item.value.toLong() * 1000, false)
                        else -> item.value.toString()
                    },
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Two full-width 48dp buttons stacked 16dp apart and sharing one 8dp rounded shape. Logout is a
 * filled Button. Account deletion is a TextButton whose content colour is a fixed literal rather
 * than a theme colour.
 */
@Composable
internal fun ProfileButtons(
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val shape = RoundedCornerShape(8.dp)
        Button(
            onClick = onLogoutClick,
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            shape = shape,
        ) {
            Text("Разлогиниться")
        }
        TextButton(
            onClick = onDeleteAccountClick,
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            shape = shape,
            colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFFF43434)),
        ) {
            Text("Удалить аккаунт")
        }
    }
}
