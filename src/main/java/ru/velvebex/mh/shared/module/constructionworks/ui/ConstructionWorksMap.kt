/*
 * Shows a full-screen map of feature groups with a row of filter buttons along the bottom edge.
 * ConstructionWorksMapView passes MapView only the selected group, or every group when nothing is
 * selected. Each GroupButton reports a click upward through onSelectedMapGroupChanged. The
 * selected id is owned by the caller: this code only reads it and raises change events. The button
 * row fades and slides with `visible`, while the map stays on screen.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.constructionworks.data.Category
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapState
import ru.velvebex.mh.shared.ui.MapView

@Composable
fun ConstructionWorksMapView(
    mapState: MapState,
    visible: Boolean,
    mapGroups: List<MapGroup>,
    selectedGroupId: String?,
    onSelectedMapGroupChanged: (String?) -> Unit,
    onObjectsSelected: (objects: Map<String, List<GeoJsonObject.Feature>>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {

        // The list is recomputed only when the selected id or the groups change. A non-null id
        // that matches no group gives an empty list, so the map draws nothing; the `?:` fallback
        // to all groups applies only when the id is null.
        val groups = remember(selectedGroupId, mapGroups) {
            selectedGroupId?.let { id ->
                mapGroups.filter {
                    it.id == id
                }
            } ?: mapGroups
        }

        MapView(
            state = mapState,
            groups = groups,
            modifier = Modifier.fillMaxSize(),
            onObjectsSelected = onObjectsSelected,
        )

        // The slide lambdas start and end the row a third of its own height below its resting
        // place.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            enter = fadeIn() + slideInVertically { it / 3 },
            exit = fadeOut() + slideOutVertically { it / 3 },
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(16.dp),
            ) {
                // This button counts as selected exactly when the id is null, and clicking it
                // sends null, which restores every group on the map.
                GroupButton(
                    title = "Все работы",
                    svgContent = null,
                    selected = selectedGroupId == null,
                    onClick = {
                        onSelectedMapGroupChanged(null)
                    }
                )
                // The buttons list every group, not just the filtered ones, so the user can switch
                // directly between groups. They are ordered by feature count, largest first:
                // counts 5, 12 and 3 become 12, 5, 3.
                mapGroups.sortedBy { it.features.size }.reversed().forEach { group ->
                    val svg = when (val data = group.userData) {
                        is Category -> {
                            data.svgContent
                        }

                        is IncidentInitData.Group -> {
                            data.iconUrl
                        }

                        else -> {
                            group.markerSvg
                                ?: group.markerUrl
                        }
                    }
                    // Groups without a title are labelled by their id.
                    val title = group.title ?: group.id
                    GroupButton(
                        title = title,
                        svgContent = svg,
                        selected = selectedGroupId == group.id,
                        onClick = {
                            onSelectedMapGroupChanged(group.id)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one filter chip. svgContent is handed unchanged to Coil as the image model, and null
 * leaves out the icon entirely.
 */
@Composable
private fun GroupButton(
    title: String,
    svgContent: Any?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    val padding = PaddingValues(horizontal = 10.dp, vertical = 2.dp)

    // The fixed 40 dp height less 2 dp of vertical padding on each side leaves 36 dp for content,
    // which fits exactly two 18 sp text lines. The 240 dp width cap makes long titles wrap rather
    // than widen the chip.
    ElevatedButton(
        onClick = onClick,
        modifier = Modifier.height(40.dp).widthIn(max = 240.dp),
        shape = shape,
        colors = ButtonDefaults.elevatedButtonColors(
            containerColor = if (selected) Color.White else Color(0xFFDAE5DE),
            contentColor = if (selected) LocalColorTheme.current.accent else Color(0xFF555555),
        ),
        contentPadding = padding,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            svgContent?.let { svg ->
                AsyncImage(
                    model = svg,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
            }
            // Titles longer than two lines are cut off at the second line.
            Text(
                text = title,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                maxLines = 2
            )
        }
    }
}
