/*
 * Hosts a three-page claim creation flow (start, profile, final) in one screen with a shared view
 * model, sliding between pages and driving a single bottom action button. The page value decides
 * what back, the top bar icons, the button caption and the button action do. Page changes are
 * gated by the model's validation calls, and the final page waits on the model's upload result
 * before it lets the flow finish. Two dialogs sit on top: one offers to resume a different saved
 * draft and one asks whether to save or drop the current work when the user cancels.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.claim.data.ClaimCreateParameters
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel
import ru.velvebex.mh.shared.resources.claim_create
import ru.velvebex.mh.shared.resources.claim_create_cancel_message
import ru.velvebex.mh.shared.resources.claim_create_cancel_title
import ru.velvebex.mh.shared.resources.do_not_save
import ru.velvebex.mh.shared.resources.done
import ru.velvebex.mh.shared.resources.ic_trash_can_32
import ru.velvebex.mh.shared.resources.next
import ru.velvebex.mh.shared.resources.save
import ru.velvebex.mh.shared.ui.BackHandler
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Entry point of the flow; onCompleted receives the uploaded request id, or null when the user
 * cancels through the dialog.
 */
@Composable
fun CreateClaimScreen(
    account: Account,
    parameters: ClaimCreateParameters?,
    model: CreateClaimViewModel = viewModel(
        factory = CreateClaimViewModel.Factory,
        extras = MutableCreationExtras().apply {
            set(CreateClaimViewModel.ACCOUNT_KEY, account)
            // The parameters key is only set when parameters exist. viewModel reuses an already
            // stored model, so these extras take effect only when the model is first created.
            if (parameters != null) {
                set(CreateClaimViewModel.PARAMETERS_KEY, parameters)
            }
        },
    ),
    onAttachmentClick: (UploadedFile) -> Unit,
    onValidateEsia: () -> Unit,
    onValidateEsiaAddressAge: () -> Unit,
    onCompleted: (Long?) -> Unit,
    editorJsDelegate: EditorJsDelegate,
) {
    // Plain remember, so the page is kept across recompositions but is not written to saved
    // instance state, unlike the dismissal flag below.
    var state by remember { mutableStateOf(Pages.START) }
    var isCancellationDialogVisible by remember { mutableStateOf(false) }
    // True once the saved-draft prompt is no longer needed.
    var isContinueDialogDismissed by rememberSaveable { mutableStateOf(model.parameters?.isNotEmpty == true) }
    // getOrNull yields null while the upload has not started, is running or has failed, so every
    // later check on uploadedClaim treats all three cases the same.
    val uploadedClaim = model.uploadState.value?.getOrNull()
    val isLoaderAnimated = uploadedClaim == null
    // A saved draft other than the one being edited.
    val savedDraft = remember {
        // Recomputed whenever the current draft id or the saved drafts state changes. It picks the
        // first saved draft whose id differs from the current one, or null when the list is absent
        // or holds only the current draft.
        derivedStateOf {
            val id = model.claimDraft.value.id
            model.savedDrafts.state.value.result?.items?.find { it.id != id }
        }
    }

    // The state is read when the lambda runs, not captured, so it is not a remember key. Example:
    // on FINAL with no finished upload, back cancels the upload and returns to PROFILE; once the
    // upload succeeds, back completes with its id.
    val onBack = remember(uploadedClaim, onCompleted, model) {
        {
            when (state) {
                Pages.START -> isCancellationDialogVisible = true
                Pages.PROFILE -> state = Pages.START
                Pages.FINAL -> {
                    if (uploadedClaim != null) {
                        onCompleted(uploadedClaim.request.id)
                    } else {
                        model.cancelUpload()
                        state = Pages.PROFILE
                    }
                }
            }
        }
    }
    // Always enabled, so system back never leaves the screen directly. On START it opens the
    // cancel dialog instead.
    BackHandler(enabled = true, onBack = onBack)

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(Res.string.claim_create)) },
                navigationIcon = {
                    if (state > Pages.START) {
                        // The arrow is shown only on pages ordered after START and shares onBack
                        // with system back.
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Default.ArrowBack, null)
                        }
                    }
                },
                actions = {
                    if (isLoaderAnimated) {
                        // The close icon stays until the upload succeeds. After that the flow can
                        // only end through Done or back, both of which report the id.
                        IconButton(onClick = { isCancellationDialogVisible = true }) {
                            Icon(Icons.Default.Close, null)
                        }
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = LocalColorTheme.current.screenBackground,
                    navigationIconContentColor = LocalColorTheme.current.primaryText,
                    titleContentColor = LocalColorTheme.current.primaryText,
                    actionIconContentColor = LocalColorTheme.current.primaryText,
                ),
            )
        },
    ) { paddings ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = paddings.calculateTopPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Transition direction follows the ordering of Pages values: moving to a later page
            // slides toward Start, moving to an earlier one slides toward End.
            AnimatedContent(
                state,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = {
                    if (targetState > initialState) {
                        slideIntoContainer(SlideDirection.Start) togetherWith
                        slideOutOfContainer(SlideDirection.Start)
                    } else {
                        slideIntoContainer(SlideDirection.End) togetherWith
                        slideOutOfContainer(SlideDirection.End)
                    }
                },
            ) {
                // The outer box centres a content column capped at 480dp on wide screens.
                Box(contentAlignment = Alignment.TopCenter) {
                    Box(
                        Modifier.widthIn(max = 480.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Uses the lambda's own page, not state, so the outgoing page keeps
                        // drawing its own content while it slides out.
                        when (it) {
                            Pages.START -> CreateClaimStartScreen(model, onAttachmentClick)
                            Pages.PROFILE -> CreateClaimProfileScreen(
                                model,
                                onValidateEsia,
                                onValidateEsiaAddressAge,
                                editorJsDelegate,
                            )
                            Pages.FINAL -> CreateClaimFinalScreen(model)
                        }
                    }
                }
            }
            // The caption follows the page: next, then create, then done.
            val nextButtonCaption = when (state) {
                Pages.START -> Res.string.next
                Pages.PROFILE -> Res.string.claim_create
                Pages.FINAL -> Res.string.done
            }

            // Hidden on FINAL until the upload succeeds, so the flow cannot be completed while the
            // upload is pending or has failed.
            AnimatedVisibility(
                state != Pages.FINAL || uploadedClaim != null,
                Modifier
                    .widthIn(max = 480.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .safeDrawingPadding()
                    .padding(16.dp),
            ) {
                // Each step calls the model's validation first and stays on the page when it
                // returns false.
                val onNext = {
                    when (state) {
                        Pages.START -> {
                            if (model.validateCards()) {
                                state = Pages.PROFILE
                            }
                        }

                        Pages.PROFILE -> {
                            if (model.validateProfile()) {
                                // The upload is started before switching pages, so FINAL opens
                                // with the upload already under way.
                                model.upload()
                                state = Pages.FINAL
                            }
                        }

                        Pages.FINAL -> {
                            // If no upload result is present, null is passed.
                            onCompleted(uploadedClaim?.request?.id)
                        }
                    }
                }

                AccentFilledButton(
                    onNext,
                    buttonText = stringResource(nextButtonCaption),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The prompt needs both conditions: it has not been dismissed and another saved draft
        // exists. Each of its three actions sets the saveable flag, so it is not shown again on
        // this screen.
        if (!isContinueDialogDismissed) {
            // it is the other saved draft picked above, handed to continueDraft when the user
            // resumes.
            savedDraft.value?.let {
                ContinueDialog(
                    onDismiss = { isContinueDialogDismissed = true },
                    onContinue = {
                        isContinueDialogDismissed = true
                        model.continueDraft(it)
                    },
                    onDelete = {
                        isContinueDialogDismissed = true
                        model.deleteDrafts()
                    },
                )
            }
        }
        // Both choices close the dialog, tell the model whether to keep the draft, and then finish
        // with a null id.
        if (isCancellationDialogVisible) {
            CancelDialog(
                onDismiss = { isCancellationDialogVisible = false },
                onSave = {
                    isCancellationDialogVisible = false
                    model.onUserCancelCreation(true)
                    onCompleted(null)
                },
                onDoNotSave = {
                    isCancellationDialogVisible = false
                    model.onUserCancelCreation(false)
                    onCompleted(null)
                },
            )
        }
    }
}

/**
 * A text button in primary text colour labelled with the shared cancel string.
 */
@Composable
fun AppBarCancelButton(onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalColorTheme.current.primaryText),
    ) {
        Text(stringResource(Res.string.cancel))
    }
}

/**
 * Offers to resume an unfinished draft with fixed texts: the positive button resumes it, the
 * cancel button runs onDelete, and dismissing outside the dialog runs onDismiss only.
 */
@Composable
private fun ContinueDialog(onDismiss: () -> Unit, onContinue: () -> Unit, onDelete: () -> Unit) =
    AlinaDialog(
        icon = {
            Icon(Icons.AutoMirrored.Default.Undo, null, modifier = Modifier.size(32.dp))
        },
        title = "Хотите продолжить?",
        text = "Вы не закончили создание сообщения в прошлый раз, нажмите “Продолжить”, чтобы вернуться к заполнению.",
        positiveButtonText = "Продолжить",
        onPositiveClick = onContinue,
        cancelButtonText = "Отмена",
        onCancelClick = onDelete,
        onDismissRequest = onDismiss,
    )

/**
 * Cancellation dialog with a trash icon, a title, a message and three stacked choices: save, do
 * not save, and cancel, which only closes the dialog.
 */
@Composable
private fun CancelDialog(onDismiss: () -> Unit, onSave: () -> Unit, onDoNotSave: () -> Unit) =
    Dialog(onDismissRequest = onDismiss) {
        // Caps the card at 380dp and draws the themed background clipped to the large shape.
        Column(
            Modifier
                .widthIn(max = 380.dp)
                .background(
                    LocalColorTheme.current.cardBackground,
                    MaterialTheme.shapes.large,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Null content description, so screen readers skip the icon.
                Icon(
                    painterResource(Res.drawable.ic_trash_can_32),
                    null,
                    tint = LocalColorTheme.current.accent,
                )

                Text(
                    text = stringResource(Res.string.claim_create_cancel_title),
                    color = LocalColorTheme.current.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                )

                // Secondary text gets the primary colour at 60% alpha.
                Text(
                    text = stringResource(Res.string.claim_create_cancel_message),
                    color = LocalColorTheme.current.primaryText.copy(alpha = 0.6f),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            // Button order is fixed: save, then do not save, then cancel in the error colour.
            Column(horizontalAlignment = Alignment.Start) {
                CancelDialogButton(onSave, stringResource(Res.string.save))
                CancelDialogButton(onDoNotSave, stringResource(Res.string.do_not_save))
                CancelDialogButton(
                    onDismiss,
                    stringResource(Res.string.cancel),
                    LocalColorTheme.current.errorContent,
                )
            }
        }
    }

/**
 * Each button draws a full-width divider above itself, so the first one also separates the buttons
 * from the message block.
 */
@Composable
private fun CancelDialogButton(
    onClick: () -> Unit,
    text: String,
    color: Color = LocalColorTheme.current.primaryText,
) = Column(horizontalAlignment = Alignment.Start) {
    HorizontalDivider(Modifier.fillMaxWidth())
    // clickable comes before padding, so the touch area includes the 12dp and 24dp padding.
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp, horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }
}
