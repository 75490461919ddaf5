package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.core.RemoteConfigManager
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.viewmodel.WatchState

// Bottom sheet with a titled app bar and a close action above the given content.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmPhoneBottomSheet(
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Dismissing by swipe or scrim tap calls the same onClose as the close button, so every way
    // out takes one path. Skipping the partial state makes the sheet open fully expanded.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalColorTheme.current.cardBackground
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The bar uses the sheet's own container colour so it blends into the sheet instead of
            // drawing a separate band.
            TopAppBar(
                title = { Text(text = title, style = MaterialTheme.typography.titleMedium) },
                modifier = Modifier.fillMaxWidth(),
                actions = {
                    IconButton(
                        onClick = onClose
                    ) {
                        closeIcon()
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalColorTheme.current.cardBackground)
            )
            // The content goes below the app bar in ColumnScope, so callers can use column
            // modifiers such as weight or align.
            content()
        }
    }
}

// Accessors and setters backing the screen's delegated state.
private fun setRequirement(
    it: MutableState<CreateClaimViewModel.Requirement?>,
    requirement: CreateClaimViewModel.Requirement?
) {
    // A null value clears the current requirement, and the write notifies readers of this state.
    it.value = requirement
}

/**
 * Reading value here during composition subscribes the caller, so it recomposes when the state
 * changes.
 */
private val State<Set<RemoteConfigManager.LoginMethod>>.loginMethods: Set<RemoteConfigManager.LoginMethod>
    get() = value
private val State<Set<RemoteConfigManager.ConfirmMethod>>.confirmMethods: Set<RemoteConfigManager.ConfirmMethod>
    get() = value
private val State<WatchState<ClaimTypes>>.claimTypes: WatchState<ClaimTypes>
    get() = value
private val State<WatchState<CityConfig>>.cityConfig: WatchState<CityConfig>
    get() = value

private fun setEditorJs(it: MutableState<EditorJs?>, editorJs: EditorJs?) {
    it.value = editorJs
}

private fun setSelectedKeys(
    it: MutableState<Set<String>>,
    selectedKeys: Set<String>
) {
    // The whole set is replaced, because the read-only Set cannot be changed in place and only a
    // new assignment notifies readers.
    it.value = selectedKeys
}
