/*
 * Hosts a legacy Android Fragment inside Compose, between two bars painted in barColor: the top
 * bar is sized to the status bar and the bottom bar to the mainContent insets. The fragment class
 * and arguments are held by this content object. Session values are read from composition locals
 * and copied into the fragment from onUpdate, but only when the fragment implements
 * LegacyController.
 */
package ru.velvebex.mh.shared.module.core.navigation

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.compose.AndroidFragment
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.profile.ui.LocalProfile

class LegacyFragmentContent(
    val clazz: Class<out Fragment>,
    val arguments: Bundle?,
    val barColor: Color
) : LegacyScreen.LegacyContent {

    @Composable
    override fun Content() {
        // These are read here in composition because composition locals cannot be read inside the
        // onUpdate lambda, which captures these values instead.
        val account = LocalAccount.current
        val profile = LocalProfile.current
        val config = LocalCityConfig.current

        Column {
            Box(
                Modifier
                    .background(barColor)
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars),
            )

            // Weight 1 makes the fragment fill the height left between the two bars; a null
            // arguments bundle is replaced by Bundle.EMPTY.
            AndroidFragment(
                clazz = clazz,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                arguments = arguments ?: Bundle.EMPTY,
                onUpdate = {
                    // Legacy fragments receive the current session data from composition
                    if (it is LegacyController) {
                        // Fragments that do not implement LegacyController get nothing, and null
                        // locals are assigned as null.
                        it.account = account
                        it.profile = profile
                        it.cityConfig = config
                    }
                },
            )

            // The bottom spacer uses the mainContent insets rather than the navigation bar insets,
            // and is painted in the same barColor as the top bar.
            Box(
                Modifier
                    .background(barColor)
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.mainContent),
            )
        }
    }
}
