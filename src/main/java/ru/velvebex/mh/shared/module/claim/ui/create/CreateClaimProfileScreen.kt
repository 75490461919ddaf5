package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.editorjs.ui.editorJs
import ru.velvebex.mh.shared.module.claim.ui.create.profile.CreateClaimConfirmPhoneScreen
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EditNameScreen
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EsiaAddressBottomSheet
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EsiaAgeBottomSheet
import ru.velvebex.mh.shared.module.claim.ui.create.profile.ProfileEsiaDialog
import ru.velvebex.mh.shared.module.claim.ui.create.types.safeBottomPaddingItem
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_24
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Composable
fun CreateClaimProfileScreen(
    viewModel: CreateClaimViewModel,
    onValidateEsia: () -> Unit,
    onValidateEsiaAddressAge: () -> Unit,
    editorJsDelegate: EditorJsDelegate,
) {
    val profileValidation by viewModel.profileValidation
    val needValidation = profileValidation == false
    var isEditing by remember { mutableStateOf(false) }
    var isConfirming by remember { mutableStateOf(false) }
    var validateEsia by remember { mutableStateOf(false) }
    var requirement by remember { mutableStateOf<CreateClaimViewModel.Requirement?>(null) }
    var validateEsiaAge by remember { mutableStateOf(false) }
    var validateEsiaAddress by remember { mutableStateOf(false) }
    val methods by viewModel.remoteConfig.loginMethods.collectAsState()
    val confirmMethods by viewModel.remoteConfig.confirmMethods.collectAsState()
    WatchContent(viewModel.profile, Modifier.fillMaxSize()) { result ->
        CreateClaimProfileContent(
            result = result,
            needValidation = needValidation,
            viewModel = viewModel,
            onEditName = { isEditing = true },
            loginMethods = methods,
            confirmMethods = confirmMethods,
            onValidateEsia = { validateEsia = true },
            onConfirmProfile = { isConfirming = true },
            onValidateEsiaAge = { validateEsiaAge = true },
            onValidateEsiaAddress = { validateEsiaAddress = true },
            onRequirement = { requirement = it },
        )
    }
    if (isEditing) {
        val close = { isEditing = false }
        ConfirmPhoneBottomSheet("Редактирование ФИО", close) {
            // This reads the current profile state once and uses its first item only. With no
            // result or an empty list, the sheet opens with no content.
            viewModel.profile.state.value.result?.items?.firstOrNull()?.let {
                EditNameScreen(it, close)
            }
        }
    }
    if (isConfirming) {
        ConfirmPhoneBottomSheet("Подтвердить профиль", { isConfirming = false }) {
            CreateClaimConfirmPhoneScreen(viewModel.account)
        }
    }
    if (validateEsia) {
        // The flag is cleared before `onValidateEsia` runs, so the dialog is already closed when
        // the caller takes over.
        ProfileEsiaDialog({ validateEsia = false }) {
            validateEsia = false
            onValidateEsia()
        }
    }
    if (validateEsiaAge) {
        // Only dismissing clears this flag. `onValidateEsiaAddressAge` is passed through as is,
        // unlike the ESIA dialog above.
        EsiaAgeBottomSheet({ validateEsiaAge = false }, onValidateEsiaAddressAge)
    }
    if (validateEsiaAddress) {
        EsiaAddressBottomSheet({ validateEsiaAddress = false }, onValidateEsiaAddressAge)
    }
    // Copying the delegated state into a local val lets the `is` branches smart-cast it and keeps
    // one value for the whole branch.
    when (val it = requirement) {
        is CreateClaimViewModel.Requirement.Rules -> {
            WebViewSheet({ requirement = null }, "Правила", it.rulesHtml)
        }
        is CreateClaimViewModel.Requirement.Group -> {
            val rules = it.group.rules
            // A group without rules shows no sheet, and `requirement` is left as it is.
            if (rules != null) {
                TitledBottomSheet(
                    "Правила",
                    painterResource(Res.drawable.ic_close_24),
                    onIconClick = { requirement = null },
                    onDismissRequest = { requirement = null },
                ) {
                    // This is remembered inside the sheet, so closing and reopening it prepares
                    // the rules again.
                    var js by remember { mutableStateOf<EditorJs?>(null) }
                    val accent = LocalColorTheme.current.accent
                    // It is remembered without keys, so the first accent seen is kept while the
                    // sheet stays open.
                    val linkStyle = remember { SpanStyle(color = accent, textDecoration = TextDecoration.None) }
                    // Dark card backgrounds get the rules prepared for a dark theme
                    val dark = LocalColorTheme.current.cardBackground.luminance() < 0.3
                    // This reruns only when `rules` changes. Until it finishes, `js` stays null
                    // and the spinner below is shown.
                    LaunchedEffect(rules) {
                        js = rules.applyStyles(linkStyle, dark)
                    }

                    // The local copy allows the smart cast from the nullable state.
                    val content = js
                    if (content != null) {
                        LazyColumn(Modifier.fillMaxSize()) {
                            editorJs(content, editorJsDelegate)
                            safeBottomPaddingItem()
                        }
                    } else {
                        Box(Modifier.fillMaxSize(), Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
        else -> {}
    }
}
