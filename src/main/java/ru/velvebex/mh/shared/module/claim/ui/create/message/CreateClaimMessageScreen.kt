/*
 * Builds the claim-description step as a bottom sheet with a file-attachment block, a required
 * message field and a confirm button at the bottom. Files come from three sources offered in an
 * action sheet: the camera after a permission request, a media picker and a document picker. Each
 * batch goes to CreateClaimViewModel.uploadFiles, and the returned tasks are kept in local state
 * next to the attachments already stored on the view model's draft. The confirm button stays
 * disabled until every task's state reports Completed. On press it gathers the successful results
 * and kept attachments, checks the photo rule and the text, and calls onDone only if both pass.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.composables.core.HorizontalScrollbar
import com.composables.core.ScrollArea
import com.composables.core.Thumb
import com.composables.core.rememberScrollAreaState

import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitMode
import io.github.vinceglb.filekit.dialogs.FileKitType
import io.github.vinceglb.filekit.dialogs.compose.rememberFilePickerLauncher
import io.github.vinceglb.filekit.path

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ru.velvebex.mh.shared.camera.rememberCameraManager
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.ui.create.AppBarCancelButton
import ru.velvebex.mh.shared.module.claim.ui.create.TitledBottomSheet
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.claim.viewmodel.UploadFileTask
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel
import ru.velvebex.mh.shared.resources.confirm
import ru.velvebex.mh.shared.resources.done
import ru.velvebex.mh.shared.resources.ic_add_24
import ru.velvebex.mh.shared.resources.ic_info_16
import ru.velvebex.mh.shared.resources.img_undraw_image_folder
import ru.velvebex.mh.shared.ui.ButtonsBottomSheet
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.safeDrawingWithBottomSheetCorrection

/**
 * File extensions passed as the filter of the document picker; images and videos can also arrive
 * through the separate media picker and the camera.
 */
private val supportedFileExtensions = listOf(
    "pdf",
    "txt",
    "doc",
    "docx",
    "pages",
    "odt",
    "xls",
    "xlsx",
    "numbers",
    "ods",
    "ppt",
    "pptx",
    "odp",
    "jpg",
    "jpeg",
    "png",
    "mp4",
    "mov"
)

/**
 * Hosts the screen in a titled bottom sheet; both the sheet's own dismissal and the cancel action
 * in its app bar call onDismissRequest, while onDone is passed through unchanged, so the sheet
 * does not close itself after a successful confirm.
 */
@Composable
fun CreateClaimMessageSheet(
    onDismissRequest: () -> Unit,
    onDone: (text: String, allUploadedFiles: List<UploadedFile>) -> Unit,
    onAttachmentClick: (UploadedFile) -> Unit,
    viewModel: CreateClaimViewModel,
) {
    TitledBottomSheet(
        title = "Описание",
        onDismissRequest = onDismissRequest,
        actions = { AppBarCancelButton(onDismissRequest) },
    ) {
        CreateClaimMessageScreen(viewModel, onDone, onAttachmentClick)
    }
}

/**
 * Keeps all editing state locally and reports to the caller only through onDone and
 * onAttachmentClick; the draft is read here for its initial message, attachments and type but is
 * not written.
 */
@Composable
fun CreateClaimMessageScreen(
    viewModel: CreateClaimViewModel,
    onDone: (text: String, allUploadedFiles: List<UploadedFile>) -> Unit,
    onAttachmentClick: (UploadedFile) -> Unit,
) {
    val claimDraft = viewModel.claimDraft
    // Upload tasks started on this screen; each new batch is prepended, so the newest files appear
    // first in the attachment row.
    var uploadTasks by remember { mutableStateOf(emptyList<UploadFileTask>()) }
    // Attachments already saved in the draft, keyed on that list so a new attachments list from
    // the draft replaces any removals the user made here.
    var attachedFiles by remember(claimDraft.value.attachments) { mutableStateOf(claimDraft.value.attachments) }
    // Set only by the confirm check and cleared whenever any source delivers files, so the error
    // border disappears as soon as something is attached, even before its upload finishes.
    var photoError by remember { mutableStateOf(false) }
    val textState = rememberTextFieldState(claimDraft.value.message ?: "")
    val text = textState.text
    // Keyed on the field's text, so an edit yields a fresh null state and the required-field error
    // vanishes while typing until the next confirm press.
    var messageError by remember(text) { mutableStateOf<String?>(null) }
    var showAttachSheet by remember { mutableStateOf(false) }

    // Both pickers allow multiple selection; a null list means no files came back, and then
    // nothing changes.
    val mediaLauncher = rememberFilePickerLauncher(
        type = FileKitType.ImageAndVideo,
        mode = FileKitMode.Multiple(),
    ) { files: List<PlatformFile>? ->
        if (files != null) {
            uploadTasks = viewModel.uploadFiles(files) + uploadTasks
            photoError = false
        }
    }
    val fileLauncher = rememberFilePickerLauncher(
        type = FileKitType.File(supportedFileExtensions),
        mode = FileKitMode.Multiple(),
    ) { files: List<PlatformFile>? ->
        if (files != null) {
            uploadTasks = viewModel.uploadFiles(files) + uploadTasks
            photoError = false
        }
    }
    // The permissions controller is remembered per factory and bound with BindEffect so the camera
    // permission request launched from the attach sheet can be shown.
    val factory = rememberPermissionsControllerFactory()
    val controller = remember(factory) { factory.createPermissionsController() }
    val scope = rememberCoroutineScope()
    BindEffect(controller)
    // A null file from the camera is ignored; a captured file is uploaded as a one-element batch
    // and prepended like picker results.
    val manager = rememberCameraManager { file ->
        file?.let { uploadTasks = viewModel.uploadFiles(listOf(file)) + uploadTasks; photoError = false }
    }
    val focusManager = LocalFocusManager.current
    // True while the keyboard takes space at the bottom; it switches the bottom button between
    // hiding the keyboard and confirming, and changes its width and background.
    val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Recreated whenever the task list changes. With no tasks it is simply true; otherwise it is
    // true only while every task's state is Completed, whether that result succeeded or failed.
    // For task A Completed and task B still running it yields false. The initial value false keeps
    // the button disabled after each list change until the flow emits.
    val uploadProgress by remember(uploadTasks) {
        if (uploadTasks.isEmpty()) flowOf(true)
        else combine(uploadTasks.map { it.state }) { it.all { task -> task is UploadFileTask.State.Completed } }
    }.collectAsState(false)
    // A draft without a type counts as not requiring a photo.
    val photoRequired = claimDraft.value.type?.photoRequired == true

    // Only the bottom side of the insets is applied; the scrollable column gets the remaining
    // height through weight(1f), so the button row stays pinned beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawingWithBottomSheetCorrection.only(WindowInsetsSides.Bottom))
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 20.dp)
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The attachment card; its border takes the error colour when the photo rule failed,
            // and animateContentSize animates its height as the file row appears or disappears.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 20.dp)
                    .background(LocalColorTheme.current.blockBackground, MaterialTheme.shapes.large)
                    .border(1.dp, if (photoError) LocalColorTheme.current.errorContent else Color.Unspecified, MaterialTheme.shapes.large)
                    .animateContentSize()
            ) {
                Row(Modifier.padding(16.dp)) {
                    Image(
                        painter = painterResource(Res.drawable.img_undraw_image_folder),
                        contentDescription = null,
                    )
                    Spacer(Modifier.defaultMinSize(minWidth = 16.dp).weight(1f))
                    Column {
                        Text(
                            text = "Прикрепите файлы",
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The hint takes the error colour together with the card border while
                        // photoError is set.
                        Text(
                            text = if (photoRequired) "Фото обязательно" else "Если есть",
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(top = 5.dp, bottom = 20.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = if (photoError) LocalColorTheme.current.errorContent else Color.Unspecified,
                        )
                        // Focus is cleared with force before the attach sheet opens, so the
                        // keyboard closes first.
                        FilledTonalButton(
                            onClick = {
                                focusManager.clearFocus(true)
                                showAttachSheet = true
                            },
                            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp),
                            content = {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(painterResource(Res.drawable.ic_add_24), null)
                                    Text(
                                        text = "Добавить",
                                        style = MaterialTheme.typography.titleMedium,
                                    )
                                }
                            },
                            colors = ButtonDefaults.filledTonalButtonColors(
                                contentColor = LocalColorTheme.current.accent,
                            ),
                        )
                    }
                }

                // Tasks and stored attachments are shown as one list, tasks first; the count
                // includes tasks that are still uploading or whose upload failed.
                val allFiles = uploadTasks + attachedFiles

                if (allFiles.isNotEmpty()) {
                    Column {
                        Row(Modifier.padding(horizontal = 16.dp)) {
                            Text(
                                text = "Всего: ",
                                style = MaterialTheme.typography.titleSmall
                            )
                            Text(
                                text = "${allFiles.size}",
                                style = MaterialTheme.typography.titleSmall,
                                color = LocalColorTheme.current.accent,
                            )
                        }

                        val scrollState = rememberScrollState()
                        // maxValue is positive only when the row is wider than its viewport; only
                        // then is the scrollbar drawn and 20dp of extra bottom padding added so
                        // the bar sits below the items.
                        val hasHorizontalOverflow by remember { derivedStateOf { scrollState.maxValue > 0 } }
                        val scrollAreaState = rememberScrollAreaState(scrollState)
                        ScrollArea(
                            state = scrollAreaState,
                        ) {
                            Row(
                                modifier = Modifier
                                    .horizontalScroll(scrollState)
                                    .padding(horizontal = 16.dp)
                                    .padding(vertical = 16.dp)
                                    .then(
                                        if (hasHorizontalOverflow)
                                            Modifier.padding(bottom = 20.dp)
                                        else
                                            Modifier
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                // The when covers the two element kinds of the combined list; keys
                                // tie each item's composition to its file path so state follows
                                // the file when items are prepended or removed.
                                allFiles.forEach { attachment ->
                                    when (attachment) {
                                        is UploadFileTask -> key(attachment.file.path) {
                                            // The task is removed from local state before cancel,
                                            // which also re-keys uploadProgress so the button no
                                            // longer waits for it. A click opens the file only
                                            // when the upload finished with a value; otherwise it
                                            // does nothing.
                                            AttachmentTaskView(
                                                task = attachment,
                                                onCancel = {
                                                    uploadTasks -= attachment
                                                    attachment.cancel()
                                                },
                                                onClick = {
                                                    val result = (attachment.state.value as? UploadFileTask.State.Completed)?.result?.getOrNull()
                                                    if (result != null) onAttachmentClick(result)
                                                }
                                            )
                                        }
                                        is UploadedFile -> key(attachment.path) {
                                            // Removing a stored attachment only changes this
                                            // screen's list, which is what confirm hands to
                                            // onDone; the draft itself is not touched here.
                                            AttachmentUploadedView(
                                                file = attachment,
                                                onCancel = { attachedFiles -= attachment },
                                                onClick = { onAttachmentClick(attachment) }
                                            )
                                        }
                                    }
                                }
                            }
                            if (hasHorizontalOverflow) {
                                HorizontalScrollbar(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                        .height(4.dp),
                                ) {
                                    Thumb(Modifier.background(LocalColorTheme.current.accent, MaterialTheme.shapes.small))
                                }
                            }
                        }
                    }
                }
            }

            Text(
                text = "Описание сообщения",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 5.dp)
                    .alpha(0.5f),
                style = MaterialTheme.typography.titleSmall,
            )
            val style = MaterialTheme.typography.bodyMedium.copy(
                color = LocalColorTheme.current.primaryText,
            )
            // The field edits textState directly and its content is read only on confirm; the
            // decorator draws the block background and switches the border to the error colour
            // while messageError is set.
            BasicTextField(
                state = textState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                textStyle = style,
                decorator = TextFieldDecorator { innerTextField ->
                    Box(
                        Modifier
                            .background(LocalColorTheme.current.blockBackground, MaterialTheme.shapes.large)
                            .border(1.dp, if (messageError != null) LocalColorTheme.current.errorContent else Color.Unspecified, MaterialTheme.shapes.large)
                            .padding(16.dp)
                    ) {
                        innerTextField()
                    }
                }
            )

            // Shown only after a confirm with blank text, and removed by the next edit because
            // messageError is keyed on the text.
            messageError?.let { message ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_info_16),
                        contentDescription = null,
                        tint = LocalColorTheme.current.errorContent,
                    )
                    Text(
                        text = message,
                        color = LocalColorTheme.current.errorContent,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        // The button area gets an opaque background only while the keyboard is shown
        Box(
            Modifier
                .fillMaxWidth()
                .background(animateColorAsState(if (imeVisible) LocalColorTheme.current.screenBackground else LocalColorTheme.current.screenBackground.copy(alpha = 0f)).value)
                .padding(13.dp),
            contentAlignment = Alignment.Center,
        ) {
            // While the keyboard is open the button only hides it; otherwise it validates.
            // Example: photo required and one finished upload of type image/jpeg gives photoError
            // false; with only an application/pdf file, or a file whose type is null, photoError
            // becomes true. Text of spaces only sets the message error, and onDone is skipped.
            Button(
                onClick = {
                    if (imeVisible) {
                        focusManager.clearFocus()
                    } else {
                        // Only tasks whose Completed result holds a value are passed on; failed
                        // uploads are left out of allUploaded without any message.
                        val uploads = uploadTasks.mapNotNull { t ->
                            (t.state.value as? UploadFileTask.State.Completed)?.result?.getOrNull()
                        }
                        val allUploaded = uploads + attachedFiles
                        // The type check is a case-insensitive prefix test for image, over new
                        // uploads and kept attachments alike.
                        photoError = photoRequired && allUploaded.none { it.type?.startsWith("image", ignoreCase = true) == true }
                        val message = textState.text.toString()
                        messageError = if (message.isBlank()) "Обязательно для заполнения" else null

                        if (!photoError && messageError == null) {
                            onDone(message, allUploaded)
                        }
                    }
                },
                modifier = Modifier.defaultMinSize(minHeight = 50.dp),
                enabled = uploadProgress,
                shape = MaterialTheme.shapes.medium,
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // An empty box that fills the width while the keyboard is hidden, stretching
                    // the button across the row; with the keyboard open it collapses so the button
                    // wraps its label, and animateContentSize animates the change while the label
                    // stays centered over it.
                    Box(
                        if (!imeVisible) Modifier.animateContentSize().fillMaxWidth() else Modifier.animateContentSize()
                    )
                    Text(
                        text = if (imeVisible) stringResource(Res.string.done) else stringResource(Res.string.confirm),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    // The sheet is closed before the chosen action starts.
    if (showAttachSheet) {
        ButtonsBottomSheet(
            onDismissRequest = { showAttachSheet = false },
            onButtonClick = { index ->
                showAttachSheet = false
                when (index) {
                    // The camera opens only if the permission request returns without an
                    // exception; a denial or other failure is caught by runCatching and nothing
                    // happens.
                    0 -> scope.launch {
                        runCatching { controller.providePermission(Permission.CAMERA) }
                            .onSuccess { manager.launch() }
                    }
                    // Index 3 is the cancel entry; like any index not matched here, it only closes
                    // the sheet.
                    1 -> mediaLauncher.launch()
                    2 -> fileLauncher.launch()
                }
            },
            titles = listOf(
                "Сделать фото",
                "Выбрать медиа",
                "Выбрать файлы",
                stringResource(Res.string.cancel)
            ),
        )
    }
}
