/*
 * Shows a cropped thumbnail for an image or video file through Coil. The PlatformFile overload
 * turns the file into its URI string and hands it to the String overload. That overload builds a
 * loader that can pull a still frame out of a video, plus a size-limited request, and passes both
 * to AsyncImage.
 */
package ru.velvebex.mh.shared.files.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.video.VideoFrameDecoder
import coil3.video.videoFramePercent
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.uri

@Composable
fun PlatformFilePreview(
    file: PlatformFile,
    modifier: Modifier = Modifier,
) {
    PlatformFilePreview(file.uri.toString(), modifier)
}

@Composable
fun PlatformFilePreview(
    url: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Loader able to decode a preview frame from video files
    val imageLoader = remember {
        // Remembered with no key, so it is built once and kept across recompositions, even if the
        // context later differs.
        ImageLoader.Builder(context)
            .components {
                add(VideoFrameDecoder.Factory())
            }
            .build()
    }
    // Keyed on url, so only a new address rebuilds the request; the frame is taken a quarter of
    // the way into a video and decoded at about 600 pixels.
    val request = remember(url) {
        ImageRequest.Builder(context)
            .data(url)
            .size(600)
            .videoFramePercent(0.25)
            .build()
    }
    // Crop fills the given bounds and cuts off overflow; a null description keeps the picture out
    // of accessibility announcements.
    AsyncImage(
        model = request,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
