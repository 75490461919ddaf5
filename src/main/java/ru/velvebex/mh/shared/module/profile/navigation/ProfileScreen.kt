/*
 * Renders the profile screen. It reads the signed-in profile, city config, theme and main content
 * from composition locals, loads profile settings through a watcher component of the view-model
 * entity, and builds one lazy column whose header and body depend on the selected tab. The
 * selected tab index is kept in saveable state and clamped to the tab list, because the list drops
 * to two entries when the city has no rating module. The profile tab body comes from
 * profileInfoItems, which groups notifications and devices with titledSection. The personal tab
 * comes from personalDataItems, whose save button sends the edited names to the profile repository
 * registry.
 */
package ru.velvebex.mh.shared.module.profile.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.serialization.Serializable
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.profile.ProfileModuleName
import ru.velvebex.mh.shared.module.profile.repository.ProfileRepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.TextField
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.SubtleTabRow
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.module.profile.ui.LocalProfile
import ru.velvebex.mh.shared.module.profile.ui.ProfileHeader
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.watchItems
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import ru.velvebex.mh.shared.module.core.ui.DefaultFormField
import ru.velvebex.mh.shared.module.profile.ui.ProfileButtons
import ru.velvebex.mh.shared.module.profile.ui.ProfileConfirmationCard
import ru.velvebex.mh.shared.module.profile.ui.ProfileDeviceRow
import ru.velvebex.mh.shared.module.profile.ui.ProfileNotificationRow
import ru.velvebex.mh.shared.module.profile.ui.ProfileStats
import ru.velvebex.mh.shared.module.profile.ui.ProfileSubheadRow
import ru.velvebex.mh.shared.ui.localColorTheme

/**
 * Holds no state of its own; everything it shows is read inside Content from composition locals
 * and the view-model entity.
 */
@Serializable
internal class ProfileScreen : Screen {

    @Composable
    override fun Content() {
        val currentProfile = LocalProfile.current
        val cityConfig = LocalCityConfig.current
        val theme = LocalColorTheme.current
        val mainContent = LocalMainContent.current
        // The rating tab and summary are shown only when the city has the user rating module
        val ratingModule = cityConfig?.modules?.firstOrNull { it.kind == CityConfig.Module.Kind.USER_RATING }
        // Keyed on ratingModule, so the list is rebuilt only when that value changes. For example,
        // with no rating module the list is [profile, personal] and lastIndex is 1.
        val tabs = remember(ratingModule) {
            listOfNotNull(
                TabItem("profile", "Профиль"),
                TabItem("personal", "Личные данные"),
                TabItem("rating", "Мои баллы").takeIf { ratingModule != null }
            )
        }
        // Selected tab index, kept by rememberSaveable and starting at 0, the profile tab. A saved
        // index can point past the end once the rating tab is gone, so every read clamps it with
        // coerceAtMost(tabs.lastIndex): a saved 2 becomes 1 when there are two tabs.
        var uiState by rememberSaveable { mutableIntStateOf(0) }
        val entity = rememberViewModelEntity()
        // Looks the registry up in the entity's Koin scope under the profile module qualifier and
        // casts it to the profile-specific type, because the personal tab's save action calls
        // updateUserProfile on it.
        val registry = entity.scope.get<RepositoryRegistry>(named(ProfileModuleName)) as ProfileRepositoryRegistry
        val profile = entity.getWatcherComponent(ProfileSettings::class)
        // Starts from an empty list, and the result is handed to WatchContent below with
        // profile::retryAll as its retry action.
        val profileState = profile.get(emptyList())

        // The form exists only while a profile is signed in. getOrCreate under the key "personal"
        // supplies it. Its builder seeds three text fields from currentProfile, turning null names
        // into empty strings. The keys first_name, last_name and middle_name are the same ones the
        // save handler reads back.
        val rememberFormComponent = if (currentProfile == null) {
            null
        } else entity.getOrCreate(FormComponent::class, "personal") {
            FormComponent().apply {
                addAll(
                    listOf(
                        TextField("Имя", "first_name", currentProfile.firstName ?: ""),
                        TextField("Фамилия", "last_name", currentProfile.lastName ?: ""),
                        TextField("Отчество", "middle_name", currentProfile.middleName ?: "")
                    )
                )
            }
        }

        // The scaffold has an empty bottom bar. Its paddings are forwarded as the list's top and
        // bottom content padding, so the first and last items are not covered by the bars.
        Scaffold(
            topBar = {
                LegacyTopAppBar(
                    title = "Профиль",
                    containerColor = theme.darkBackground,
                    contentColor = theme.darkContent
                )
            },
            bottomBar = {},
            containerColor = theme.cardBackground,
            contentColor = theme.cardContent
        ) { paddings ->
            WatchContent(
                profileState,
                Modifier.fillMaxSize(),
                profile::retryAll
            ) { result ->
                val profile = result.items.first()

                // Inside this lambda, profile is the first loaded ProfileSettings item and shadows
                // the watcher component of the same name. The watcher is reached only through the
                // profile::retryAll reference passed above.
                LazyColumn(
                    contentPadding = PaddingValues(
                        top = paddings.calculateTopPadding(),
                        bottom = paddings.calculateBottomPadding()
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The dark header block is added only for a signed-in profile. Without one,
                    // the tab row is missing too, and the list shows only the body of the tab at
                    // the saved index.
                    if (currentProfile != null) {
                        item {
                            // Children that read LocalContentColor get darkContent by default,
                            // which matches the dark background of the Column below.
                            CompositionLocalProvider(
                                LocalContentColor provides theme.darkContent
                            ) {
                                Column(
                                    modifier = Modifier.background(theme.darkBackground),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    ProfileHeader(
                                        profile = currentProfile,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
                                        onEditPhotoClick = {}
                                    )

                                    if (ratingModule != null) {
                                        // The rating summary watcher is requested inside the
                                        // header item, so it is looked up only when the header is
                                        // composed and the city has the rating module.
                                        val rating = entity.getWatcherComponent(RatingSummary::class)
                                        val ratingState = rating.get(emptyList())

                                        WatchContent(
                                            ratingState,
                                            Modifier
                                                .padding(horizontal = 24.dp, vertical = 8.dp)
                                                .fillMaxWidth(),
                                            rating::retryAll,
                                            ComposableSingletonsProfileScreenKt.ratingSummary
                                        )
                                    }

                                    // Selecting a tab writes the raw index into uiState. Both here
                                    // and in the body switch below the index is read through the
                                    // same clamp, so the highlighted tab and the shown body always
                                    // agree.
                                    SubtleTabRow(
                                        tabs = tabs,
                                        selectedTabIndex = uiState.coerceAtMost(tabs.lastIndex),
                                        onTabSelected = { uiState = it },
                                        contentColor = theme.darkContent,
                                        modifier = Modifier.fillMaxWidth()
                                    )

                                }
                            }
                        }
                    }

                    // The body is chosen by tab id rather than by position. For example, tabs
                    // [profile, personal, rating] with uiState 2 choose "rating"; with only two
                    // tabs the same 2 is clamped to 1 and chooses "personal".
                    when (tabs[uiState.coerceAtMost(tabs.lastIndex)].id) {
                        "personal" -> {
                            // With no signed-in profile the form is null, so the personal tab adds
                            // no items.
                            rememberFormComponent?.let {
                                personalDataItems(it) {
                                    // The save runs in the entity's coroutine scope, not in a
                                    // composition-bound scope.
                                    entity.entityScope.launch {
                                        // currentProfile!! holds here because the form, and so
                                        // this callback, exists only when currentProfile was
                                        // non-null. The copy replaces only the three name fields,
                                        // and a field missing from the form yields null.
                                        registry.updateUserProfile(currentProfile!!.copy(firstName = it["first_name"]?.editValue?.value as String?,
                                            lastName = it["last_name"]?.editValue?.value as String?, middleName = it["middle_name"]?.editValue?.value as String?))
                                    }
                                }
                            }
                        }

                        "profile" -> {
                            // Of the callbacks, only account deletion does something: it navigates
                            // the main content to DeleteProfileScreen, and does nothing when no
                            // main content is provided.
                            profileInfoItems(
                                profileData = profile,
                                onConfirmClick = {},
                                onChangePhoneClick = {},
                                onAddNotificationClick = {},
                                onDeleteNotificationClick = { _, _ -> },
                                onDeleteDeviceClick = {},
                                onLogoutClick = {},
                                onDeleteAccountClick = { mainContent?.navigate(DeleteProfileScreen()) }
                            )
                        }

                        "rating" -> {
                            val ratingHistory = entity.getWatcherComponent(RatingHistoryItem::class)

                            // watchItems adds the history entries straight into this LazyColumn,
                            // with ratingHistory::retryAll as its retry action, instead of nesting
                            // a second scrolling list.
                            watchItems(
                                state = ratingHistory.get(emptyList()),
                                onRetry = ratingHistory::retryAll,
                                itemContent = ComposableSingletonsProfileScreenKt.ratingHistoryItem
                            )
                        }
                    }

                }
            }

        }
    }
}

/**
 * Adds the profile tab body as separate lazy items in a fixed order: confirmation cards, the
 * notification section, the device section, statistics, then the account buttons. Each section
 * with no data is skipped, title included, but the buttons are always added.
 */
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
    // The first card gets 24dp of top padding to separate it from the header, and later cards get
    // 8dp. With the 8dp bottom padding, that leaves 16dp between consecutive cards.
    itemsIndexed(profileData.confirmed) { index, conf ->
        ProfileConfirmationCard(
            confirmation = conf,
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

    // Computed once per list build, and the result is reused for both the emptiness check and the
    // section's items.
    val notifications = profileData.buildFinalNotifications()
    if (notifications.isNotEmpty()) {
        titledSection(
            title = "Способы оповещения",
            items = notifications
        ) { notification ->
            ProfileNotificationRow(
                notification = notification,
                onAddClick = { onAddNotificationClick(notification) },
                onDeleteClick = { onDeleteNotificationClick(notification, it) },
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

    // stat is nullable, and the == true comparison treats a null stat or null items as empty. The
    // profileData.stat.items read below compiles because this check smart-casts both to non-null.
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

    // Added unconditionally, so logout and account deletion stay reachable even when every section
    // above is empty.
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
 * Emits a subhead item followed by one item per element. Each element is wrapped in its own
 * Surface, so consecutive rows read as one rounded block with dividers between them. Both callers
 * pass only non-empty lists; an empty list would produce a title with nothing under it.
 */
private fun <T> LazyListScope.titledSection(
    title: String,
    items: List<T>,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // Last index of items. It drives both the bottom corner rounding and the omission of the
    // divider after the final row. With a single item, index 0 is both first and last, so that row
    // is rounded on all four corners and has no divider.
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
                    // Every row but the last gets a divider below its content, inside the same
                    // Surface; three rows give two dividers.
                    if (index != lastDeviceIndex) {
                        HorizontalDivider(color = theme.outline1)
                    }
                }
            }
        )
    }
}

/**
 * Puts the whole form and its save button into one lazy item, so the fields are laid out in a
 * plain Column rather than as separate list items. The button only calls onSaveChangesClick.
 * Reading the values is left to the caller, which in Content pulls them from the same form by key.
 */
internal fun LazyListScope.personalDataItems(
    form: FormComponent,
    onSaveChangesClick: () -> Unit,
) {
    item {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(24.dp)
        ) {
            // Fields render in the form's own order, which in Content is first name, last name,
            // then middle name.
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
