/*
 * Shows GeoJSON features on a MapView and offers an expandable single-point map. A JSON string is
 * decoded with the Json instance from the current Koin scope and flattened into a feature list.
 * That list becomes one MapGroup with a default pin, which the group-based GeoObjectMapView
 * renders. ExpandableMap builds one point feature and shows it under an overlay button that
 * navigates to GeoJsonMapScreen with the feature encoded back to JSON.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.getAllFeatures
import ru.velvebex.mh.shared.module.core.navigation.GeoJsonMapScreen
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapView

@Composable
fun GeoObjectMapView(
    geoObject: String,
    modifier: Modifier,
) {
    val scope = currentKoinScope()
    val json = remember(scope) { scope.get<Json>() }

    // Keyed on the string, so decoding and flattening rerun only when geoObject changes, not on
    // every recomposition.
    val items = remember(geoObject) {
        val obj = json.decodeFromString<GeoJsonObject>(geoObject)
        val list = ArrayList<GeoJsonObject.Feature>()
        // getAllFeatures is called on a list, so the root object is wrapped in a one-item list,
        // and the ArrayList receives the features it finds.
        listOf(obj).getAllFeatures(list)
        list
    }

    GeoObjectFeaturesMapView(items, modifier)
}

@Composable
fun GeoObjectFeaturesMapView(
    features: List<GeoJsonObject.Feature>,
    modifier: Modifier,
) {
    // Remembered per feature list, so the same group instance reaches MapView until the features
    // change; a single group named "loc" holds every feature.
    val groups =
        remember(features) {
            listOf(
                MapGroup("loc", null, Res.getUri("files/img_default_map_pin.svg"), null, null, null, features, null)
            )
        }
    GeoObjectMapView(groups, modifier)
}

@Composable
fun GeoObjectMapView(
    groups: List<MapGroup>,
    modifier: Modifier,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        MapView(
            groups = groups,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun ExpandableMapWrapper(
    onExpandClick: () -> Unit,
    modifier: Modifier,
    mapContent: @Composable BoxScope.() -> Unit,
) {
    // mapContent is emitted before the button, so the button draws over the map, and BottomCenter
    // places it along the bottom edge.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        mapContent()
        Button(
            onClick = onExpandClick,
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = 0.65f),
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) { Text(text = "Расширить") }
    }
}

@Composable
fun ExpandableMap(
    latitude: Double,
    longitude: Double,
    modifier: Modifier,
) {
    // GeoJSON stores coordinates as [longitude, latitude]
    val feature = GeoJsonObject.Feature(geometry = GeoJsonObject.Point(doubleArrayOf(longitude, latitude)))
    val nav = LocalMainContent.current
    val scope = currentKoinScope()
    val json = remember(scope) { scope.get<Json>() }
    // Keyed on nav and the point so the click lambda stays the same object across recompositions. nav may be
    // null, in which case the click does nothing.
    val onExpandClick: () -> Unit = remember(nav, json, latitude, longitude) { {
        nav?.navigate(GeoJsonMapScreen(json.encodeToString<GeoJsonObject>(feature)))
    } }

    ExpandableMapWrapper(onExpandClick, modifier) {
        // matchParentSize makes the map fill the wrapper Box without adding to the size that the
        // Box measures.
        GeoObjectFeaturesMapView(features = listOf(feature), modifier = Modifier.matchParentSize())
    }
}
