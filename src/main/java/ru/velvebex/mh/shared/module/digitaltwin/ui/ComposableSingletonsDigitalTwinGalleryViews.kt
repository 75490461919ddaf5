/*
 * Supplies composable pieces for an image gallery: a loading placeholder for a Coil
 * SubcomposeAsyncImage and two arrow icons. The placeholder takes the Loading state as its
 * parameter but does not read it. It always draws the same square box with a small gray spinner.
 * Both arrow lambdas draw the right-chevron resource mirrored, so each shows the same white
 * chevron pointing left. All three are vals of one object, so each read returns the same instance.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_right

@Suppress("NonJavaLambdaOverloadOfInlineMember", "FunctionName", "PackageDirectoryMismatch")
internal object `ComposableSingletons$DigitalTwinGalleryViewsKt` {
  /**
   * The parameter type AsyncImagePainter.State.Loading makes this lambda fit a loading slot of
   * SubcomposeAsyncImage. aspectRatio(1f) makes the box as tall as it is wide, so a width of
   * 120.dp gives a height of 120.dp. The 24.dp spinner is centered in it.
   */
  internal val `lambda$-1877580577`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = @Composable {
    // Square loading placeholder
    Box(
      modifier = Modifier.aspectRatio(1f),
      contentAlignment = Alignment.Center
    ) {
      // Light gray indicator while the image loads
      CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = Color.LightGray,
        strokeWidth = 3.dp
      )
    }
  }

  internal val `lambda$510865177`: @Composable () -> Unit = @Composable {
    // scale(-1f, 1f) flips the 32.dp icon along the x axis around its center, so the right chevron
    // points left. The vertical direction does not change.
    Icon(
      painter = painterResource(Res.drawable.ic_chevron_right),
      contentDescription = null,
      modifier = Modifier
        .size(32.dp)
        .scale(-1f, 1f), // Mirror horizontally for left arrow
      tint = Color.White
    )
  }

  internal val `lambda$1398576560`: @Composable () -> Unit = @Composable {
    // The content matches `lambda$510865177` exactly: the same resource, size, white tint and
    // horizontal mirroring.
    Icon(
      painter = painterResource(Res.drawable.ic_chevron_right),
      contentDescription = null,
      modifier = Modifier
        .size(32.dp)
        .scale(-1f, 1f), // Mirror horizontally for left arrow
      tint = Color.White
    )
  }
}
