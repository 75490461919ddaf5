package ru.velvebex.mh.shared.module.profile.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.module.core.ui.DefaultFormField
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.module.profile.ui.ProfileButtons
import ru.velvebex.mh.shared.module.profile.ui.ProfileConfirmationCard
import ru.velvebex.mh.shared.module.profile.ui.ProfileDeviceRow
import ru.velvebex.mh.shared.module.profile.ui.ProfileNotificationRow
import ru.velvebex.mh.shared.module.profile.ui.ProfileStats
import ru.velvebex.mh.shared.module.profile.ui.ProfileSubheadRow
import ru.velvebex.mh.shared.ui.localColorTheme

internal fun LazyListScope.profileInfoItems(
    profileData: ProfileSettings,
    onConfirmClick: (ProfileSettings.Confirmation) -> Unit,
    onChangePhoneClick: (ProfileSettings.Confirmation) -> Unit,
    onAddNotificationClick: (ProfileSettings.Notification) -> Unit,
    onDeleteNotificationClick: (ProfileSettings.Notification, String) -> Unit,
    onDeleteDeviceClick: (ProfileSettings.Device) -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
) {
    // The first card gets 24dp on top and later cards 8dp. With the 8dp bottom padding,
    // consecutive cards sit 16dp apart.
    itemsIndexed(profileData.confirmed) { index, conf ->
        ProfileConfirmationCard(
            conf = conf,
            onConfirmClick = { onConfirmClick(conf) },
            onChangePhoneClick = { onChangePhoneClick(conf) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = if (index == 0) 24.dp else 8.dp,
                    end = 24.dp,
                    bottom = 8.dp
                )
                .heightIn(min = 134.dp)
        )
    }

    // Built once, and the same list serves both the emptiness check and the section rows.
    val notifications = profileData.buildFinalNotifications()
    if (notifications.isNotEmpty()) {
        titledSection(
            title = "Способы оповещения",
            items = notifications
        ) { notification ->
            ProfileNotificationRow(
                notification = notification,
                onActivateClick = { onAddNotificationClick(notification) },
                onDeactivateClick = { onDeleteNotificationClick(notification, it) },
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    if (profileData.connectedDevices.isNotEmpty()) {
        titledSection(
            title = "Подключенные устройства",
            items = profileData.connectedDevices,
        ) { device ->
            ProfileDeviceRow(
                device = device,
                onDeleteClick = { onDeleteDeviceClick(device) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // The == true check treats a null stat, null items or an empty list alike: in each case the
    // statistics block is skipped.
    if (profileData.stat?.items?.isNotEmpty() == true) {
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            ) {
                ProfileSubheadRow(text = "Статистика", modifier = Modifier.fillMaxWidth())
                ProfileStats(
                    stats = profileData.stat.items,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    // Logout and account deletion always show, even when every section above is empty.
    item {
        ProfileButtons(
            onLogoutClick = onLogoutClick,
            onDeleteAccountClick = onDeleteAccountClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
        )
    }
}

/**
 * Emits one header item followed by one item per element. An empty list would leave a header with
 * no rows, so callers check for emptiness first.
 */
private fun <T> LazyListScope.titledSection(
    title: String,
    items: List<T>,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // Computed once per section. For a one-item list, index 0 is also the last index, so that row
    // gets all four corners rounded and no divider.
    val lastDeviceIndex = items.lastIndex

    item {
        ProfileSubheadRow(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 16.dp
                )
        )
    }

    itemsIndexed(items) { index, item ->
        val theme = localColorTheme.current
        // Only the first and last rows get rounded corners, so the section looks like one card
        val topCornerRadius = if (index == 0) 16.dp else 0.dp
        val bottomCornerRadius = if (index == lastDeviceIndex) 16.dp else 0.dp

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(
                topStart = topCornerRadius,
                topEnd = topCornerRadius,
                bottomStart = bottomCornerRadius,
                bottomEnd = bottomCornerRadius,
            ),
            color = theme.blockBackground,
            contentColor = theme.primaryText,
            content = {
                Column {
                    itemContent(item)
                    // The divider separates rows inside the card, so it is left out under the last
                    // row, which would otherwise draw a line above the rounded bottom edge.
                    if (index != lastDeviceIndex) {
                        HorizontalDivider(color = theme.divider)
                    }
                }
            }
        )
    }
}

internal fun LazyListScope.personalDataItems(
    form: FormComponent,
    onSaveChangesClick: () -> Unit,
) {
    item {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(24.dp)
        ) {
            // All fields live inside a single lazy item, so they are laid out together rather than
            // one per list item.
            form.fields.forEach { formField ->
                DefaultFormField(
                    field = formField,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Button(
                onClick = onSaveChangesClick,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
                Text("Сохранить изменения")
            }
        }
    }
}
