/*
 * Defines the menu as a serializable navigation screen that draws its content inside a Scaffold
 * coloured from the current theme.
 */
package ru.velvebex.mh.shared.module.profile.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.profile.ui.MenuScreenContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Serializable
object MenuScreen : Screen {
  @Composable
  public override fun Content() {
    val currentTheme = LocalColorTheme.current
    // All three colours come from LocalColorTheme, read during composition, so a theme change
    // recomposes this screen with new container, content and accent colours.
    Scaffold(containerColor = currentTheme.darkBackground, contentColor =
        currentTheme.darkContent) { paddingValues: PaddingValues ->
      MenuScreenContent(color = currentTheme.accent, modifier = Modifier.fillMaxSize())
    }
  }
}
