/*
 * Draws a static map placeholder image that fills its enclosing BoxWithConstraints. As an
 * AnimatedVisibilityScope extension, it can only be called inside an AnimatedVisibility content
 * block.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_map_skeleton

@Composable
private fun AnimatedVisibilityScope.ConstructionWorksMapSkeleton(
    boxScope: BoxWithConstraintsScope
) {
    Image(
        painter = painterResource(Res.drawable.img_map_skeleton),
        contentDescription = null,
        modifier = boxScope.run {
            Modifier
                .matchParentSize()
        },
        contentScale = ContentScale.Crop
    )
}
