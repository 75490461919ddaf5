/*
 * Builds the side menu that apps in this module show: a scrollable column with the current city
 * selector, then a profile card, then one row per configured city module, and finally a fixed
 * support entry. Its data comes from composition locals rather than parameters: profile, city
 * config, city, counters and the navigation host. Any of the city, profile or city config being
 * null simply removes that section. Each row is drawn by MenuItemView, which turns a counter value
 * into a trailing badge.
 */
package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.CitySelectorView
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.city.ui.icon
import ru.velvebex.mh.shared.module.core.data.counterId
import ru.velvebex.mh.shared.module.core.navigation.getRootScreen
import ru.velvebex.mh.shared.module.core.ui.LocalCounters
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.navigation.ProfileScreen
import ru.velvebex.mh.shared.module.support.navigation.SupportTicketListScreen
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_menu_support
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun MenuScreenContent(
    color: Color,
    modifier: Modifier,
) {
    // The navigation host is nullable, so every click handler below calls it with ?. and does
    // nothing when it is absent.
    val mainContent = LocalMainContent.current
    val profile: Profile? = LocalProfile.current
    val cityConfig = LocalCityConfig.current
    val city = LocalCity.current
    val counters = LocalCounters.current

    // Because the insets padding comes after verticalScroll, the inset space sits inside the
    // scrolled content and scrolls away with the items. union takes the larger inset on each side,
    // so the top gap covers the status bar even when the main content insets are smaller.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.mainContent.only(WindowInsetsSides.Vertical).union(WindowInsets.statusBars))
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (city != null) {
            CitySelectorView(city, Modifier.fillMaxWidth(), {}, {})
            Spacer(Modifier.height(16.dp))
        }
        if (profile != null) {
            // The profile card uses navigate, while module rows and support use navigateToRoot.
            MenuProfileView(
                profile = profile,
                modifier = Modifier.fillMaxWidth(),
                onClick = { mainContent?.navigate(ProfileScreen()) }
            )
            Spacer(Modifier.height(16.dp))
        }
        if (cityConfig != null) {
            cityConfig.findModule(CityConfig.Module.Kind.DIGITAL_TWIN)
            // Rows follow the order of cityConfig.modules, and a module with a null kind gets no
            // row at all.
            cityConfig.modules.forEach { module ->
                val kind = module.kind ?: return@forEach
                // A kind without a root screen still gets a row, but tapping it does nothing.
                val rootScreen = kind.getRootScreen()
                // When the kind has no counterId, the badge is null and no badge is drawn.
                val counterKey = kind.counterId
                MenuItemView(
                    icon = painterResource(kind.icon),
                    color = color,
                    title = module.title,
                    badge = counterKey?.let { counters[it] },
                    onClick = { if (rootScreen != null) mainContent?.navigateToRoot(rootScreen) },
                )
            }
        }

        // Отдельная секция для поддержки
        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // The support entry is always shown, whatever the city config holds, and reads its badge
        // from the "support" counter key.
        MenuItemView(
            icon = painterResource(Res.drawable.ic_menu_support),
            color = color,
            title = "Служба поддержки",
            badge = counters["support"],
            onClick = { mainContent?.navigateToRoot(SupportTicketListScreen()) },
        )
    }
}

/**
 * Draws one tappable menu row: a tinted icon, a title and an optional count badge, laid out in a
 * rounded TextButton.
 */
@Composable
private fun MenuItemView(
    icon: Painter,
    color: Color,
    title: String,
    badge: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        contentPadding = contentPadding
    ) {
        val theme = LocalColorTheme.current

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative (no content description), and only the icon takes the
            // caller's color; the title uses the theme text color.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = color
            )

            // weight(1f) lets the title take the free width, which pushes the badge to the
            // trailing edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = theme.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            // Бейдж счетчика
            if (badge != null && badge > 0) {
                // sizeIn sets only minimums, so a one-digit count such as 7 gives a 28dp square,
                // while a longer count such as 120 widens the box to fit its text.
                Box(
                    modifier = Modifier
                        .background(theme.accent, RoundedCornerShape(8.dp))
                        .sizeIn(minWidth = 28.dp, minHeight = 28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = badge.toString(),
                        color = theme.onAccent,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}
