/*
 * Renders attachment tiles for a claim message being written. There are 150dp tiles for uploads in
 * progress or finished, and square thumbnails for files already uploaded. AttachmentTaskView
 * observes an UploadFileTask's state and passes the tile to AttachmentWrapperView, which adds the
 * shared clip, background, click handling and a delete button. Inside the tile, AnimatedContent
 * switches between the uploading overlay, the media preview or document card, and the error card.
 * Media is detected by MIME type: the declared type of an UploadedFile, or a type guessed from the
 * file extension while uploading.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.github.vinceglb.filekit.extension
import io.ktor.http.ContentType
import io.ktor.http.defaultForFileExtension

import kotlin.text.startsWith

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

import ru.velvebex.mh.shared.files.ui.PlatformFilePreview
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.data.url
import ru.velvebex.mh.shared.module.claim.viewmodel.UploadFileTask
import ru.velvebex.mh.shared.module.core.BuildConfig
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.error
import ru.velvebex.mh.shared.resources.ic_file_24
import ru.velvebex.mh.shared.resources.ic_warning_16
import ru.velvebex.mh.shared.resources.img_video_play_button
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.FileSizeFormat
import ru.velvebex.mh.shared.util.formatFileSize
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun AttachmentTaskView(task: UploadFileTask, onCancel: () -> Unit, onClick: () -> Unit) {
  // Collecting the flow makes the tile recompose on each state emission, and this one value drives
  // the content, the delete button and clickability.
  val state by task.state.collectAsState()
  // The delete button is hidden only while uploading, since the overlay has its own close button.
  // The tile is clickable only once Completed, whether the upload succeeded or failed.
  AttachmentWrapperView(
    state != UploadFileTask.State.Uploading, onCancel, onClick, state is UploadFileTask.State.Completed
  ) {
    AnimatedContent(state, Modifier.fillMaxSize()) {
      when (it) {
        UploadFileTask.State.Uploading -> AttachmentUploadingView(task, onCancel)
        is UploadFileTask.State.Completed -> {
          // A Result holds either a value or an exception, so exactly one of these two lines
          // renders something.
          it.result.getOrNull()?.let { file -> AttachmentContentView(file) }
          it.result.exceptionOrNull()?.let { error -> AttachmentErrorView(error, task.fileName) }
        }

        // Pending draws nothing here, leaving only the wrapper's background and delete button.
        UploadFileTask.State.Pending -> {}
      }
    }
  }
}

@Composable
fun AttachmentUploadedView(file: UploadedFile, onCancel: () -> Unit, onClick: () -> Unit) {
  AttachmentWrapperView(true, onCancel, onClick, true) {
    AttachmentContentView(file)
  }
}

@Composable
private fun AttachmentWrapperView(
  visible: Boolean,
  onCancel: () -> Unit,
  onClick: () -> Unit,
  clickable: Boolean,
  content: @Composable () -> Unit,
) {
  // Clipping comes first so the background and the click ripple follow the rounded shape.
  Box(
    Modifier
      .clip(MaterialTheme.shapes.extraSmall)
      .background(LocalColorTheme.current.appBarBackground)
      .size(150.dp)
      .clickable(enabled = clickable, onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    content()
    // Declared after content so the delete button is drawn above the preview, pinned to the
    // top-right corner.
    AnimatedVisibility(visible, modifier = Modifier.align(Alignment.TopEnd)) {
      IconButton(
        onCancel, Modifier.size(48.dp),
      ) {
        Icon(Icons.Default.Delete, null)
      }
    }
  }
}

@Composable
private fun AttachmentContentView(file: UploadedFile) {
  val config = koinInject<BuildConfig>()
  // A null type matches neither prefix check below, so such a file falls through to the document
  // card.
  val type = file.type ?: ""
  // The prefix check ignores case, so "Image/PNG" also counts as an image.
  val isImage = type.startsWith("image", true)
  val isVideo = type.startsWith("video", true)
  if (!isImage && !isVideo) {
    AttachmentDocumentView(file.name, file.size)
  } else {
    // Keyed on the path. A provided thumbnail wins; otherwise a resized image URL with size
    // argument 300 is built, and this happens for videos as well as images.
    val thumbnail = remember(file.path) {
      file.thumbnail ?: makeResizedImageUrl(file.url(config), 300)
    }
    Box(contentAlignment = Alignment.Center) {
      PlatformFilePreview(thumbnail, Modifier.fillMaxSize())
      if (isVideo) {
        Image(painterResource(Res.drawable.img_video_play_button), null)
      }
    }
  }
}

@Composable
private fun AttachmentUploadingView(task: UploadFileTask, onCancel: () -> Unit) {
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // The upload has no server type yet, so the MIME type is guessed from the local file extension
    // and remembered per file.
    val mimeType = remember(task.file) {
      ContentType.defaultForFileExtension(task.file.extension)
    }
    val thumbnail by task.thumbnail.collectAsState()
    // Only the top-level type is compared, so "image/png" and "video/mp4" both get a visual
    // preview.
    if (mimeType.contentType == "image" || mimeType.contentType == "video") {
      // Until the task produces a thumbnail, the raw local file is previewed instead.
      PlatformFilePreview(thumbnail ?: task.file, Modifier.fillMaxSize())
    } else {
      // A size of 0 makes the document card skip its size line, so no size shows while uploading.
      AttachmentDocumentView(task.fileName, 0)
    }
    val overlayColor = Color.Black.copy(alpha = 0.5f)

    Box(Modifier
      .background(overlayColor)
      .fillMaxSize(), contentAlignment = Alignment.Center) {
      val bytesSentRaw = task.bytesSent.value
      val contentLengthRaw = task.contentLength.value
      // Progress is bytes sent over total length, e.g. 512 of 2048 gives 0.25. A zero or negative
      // length shows a full ring instead of dividing by zero.
      val progress = if (contentLengthRaw > 0) {
        bytesSentRaw.toDouble() / contentLengthRaw
      } else {
        1.0
      }.toFloat()
      // The unit is picked from the total length and reused for both figures, so sent and total
      // read in the same unit.
      val unit = FileSizeFormat.getUnit(contentLengthRaw)
      val bytesSent = FileSizeFormat.format(bytesSentRaw, unit, null)
      val contentLength = FileSizeFormat.format(contentLengthRaw, unit, null)
      // Progress is passed as a lambda, which this indicator overload accepts. The ring gets its
      // own dark circular backing so it stays visible over bright previews.
      CircularProgressIndicator(
        { progress },
        Modifier.size(35.dp).background(overlayColor, CircleShape),
        Color.White, strokeWidth = 3.dp, trackColor = Color.Transparent, strokeCap = StrokeCap.Round,
      )
      // This close button is centred over the ring and calls the same onCancel as the wrapper's
      // delete button.
      IconButton(
        onCancel,
        colors = IconButtonDefaults.iconButtonColors(contentColor = Color.White)
      ) {
        Icon(Icons.Default.Close, null)
      }
      // Aligned to the bottom-left of the overlay Box, away from the centred ring, on a
      // pill-shaped backing.
      Text(
        "$bytesSent / $contentLength",
        Modifier
          .align(Alignment.BottomStart)
          .padding(5.dp)
          .background(overlayColor, RoundedCornerShape(50))
          .padding(horizontal = 5.dp, vertical = 1.5.dp),
        color = Color.White, style = MaterialTheme.typography.labelSmall
      )
    }
  }
}

@Composable
private fun AttachmentErrorView(e: Throwable, name: String?) {
  Column(
    Modifier.fillMaxSize().padding(10.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Box(
      Modifier
        .background(LocalColorTheme.current.accent.copy(alpha = 0.1f), CircleShape)
        .size(40.dp),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        painterResource(resource = Res.drawable.ic_warning_16), null,
        Modifier.size(20.dp), LocalColorTheme.current.errorContent
      )
    }
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
      Text(
        stringResource(resource = Res.string.error),
        color = LocalColorTheme.current.errorContent,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.W600
      )
      Text(
        e.message ?: e.toString(),
        color = LocalColorTheme.current.errorContent,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.W400
      )
    }
    // The file name line is shown only when the task has a name.
    if (name != null) {
      Text(
        name, style = MaterialTheme.typography.bodySmall
      )
    }
  }
}

@Composable
private fun AttachmentDocumentView(name: String?, size: Long) {
  Column(
    Modifier.fillMaxSize().padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp).padding(),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Box(
      Modifier
        .background(LocalColorTheme.current.accent.copy(alpha = 0.1f), CircleShape)
        .size(40.dp),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        painterResource(resource = Res.drawable.ic_file_24), null, tint = LocalColorTheme.current.accent
      )
    }
    if (name != null) {
      // weight(1f) lets the name take the spare height, which pushes the size text to the bottom
      // of the card.
      Text(
        name, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium
      )
    }
    // Sizes of zero or less are left out rather than shown as "0".
    if (size > 0) {
      Text(
        formatFileSize(size),
        style = MaterialTheme.typography.labelSmall
      )
    }
  }
}

@Composable
fun SmallAttachmentView(onClick: () -> Unit, file: UploadedFile) {
  Box(
    Modifier
      .clip(MaterialTheme.shapes.extraSmall)
      .background(LocalColorTheme.current.appBarBackground)
      .aspectRatio(1f)
      .clickable(onClick = onClick),
    contentAlignment = Alignment.Center
  ) {
    // The full MIME string is parsed once per file. A null type gives a null contentType, which
    // leads to the generic file icon below.
    val type = remember(file) {
      file.type?.let { ContentType.parse(it) }
    }?.contentType
    val isVideo = type == "video"
    val isImage = type == "image"
    if (!isVideo && !isImage) {
      Box(
        Modifier
          .size(50.dp)
          .background(LocalColorTheme.current.accent.copy(alpha = 0.1f), CircleShape),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          painterResource(resource = Res.drawable.ic_file_24), null, tint = LocalColorTheme.current.accent
        )
      }
    } else {
      val config = koinInject<BuildConfig>()
      // Unlike the large tile, only images get a resized URL (size argument 150). A video without
      // a thumbnail is previewed from its plain file URL.
      val thumbnail = remember(type, file) {
        file.thumbnail ?: if (isImage) {
          makeResizedImageUrl(file.url(config), 150)
        } else {
          file.url(config)
        }
      }
      PlatformFilePreview(thumbnail, Modifier.fillMaxSize())
      // The play-button image is drawn over video previews only, centred by the Box's alignment.
      if (isVideo) {
        Image(painterResource(Res.drawable.img_video_play_button), null)
      }
    }
  }
}
