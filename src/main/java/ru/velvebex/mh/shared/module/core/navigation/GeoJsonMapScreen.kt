/*
 * Serializable navigation screen that carries a GeoJSON string and renders it as raw text.
 */
package ru.velvebex.mh.shared.module.core.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.navigation.Screen

@Serializable
class GeoJsonMapScreen(val geoJson: String) : Screen {

    @Composable
    override fun Content() {
        Text(geoJson)
    }
}
