/*
 * Bottom sheet screen that places MessageAssistSheet inside DefaultBottomSheetScaffold. The
 * scaffold's title comes from the support_assist_title string resource. Its close action calls the
 * onDismiss callback that the sheet host supplies.
 */
package ru.velvebex.mh.shared.module.support.navigation

import androidx.compose.runtime.Composable

import com.composables.core.BottomSheetScope

import kotlinx.serialization.Serializable

import org.jetbrains.compose.resources.stringResource

import ru.velvebex.mh.shared.module.core.navigation.BottomSheetScreen
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetScaffold
import ru.velvebex.mh.shared.module.support.ui.MessageAssistSheet
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.support_assist_title

/**
 * Serializable so the screen can be encoded as a destination; it has no properties, so all
 * instances encode the same way.
 */
@Serializable
internal class MessageAssistScreen : BottomSheetScreen() {
    @Composable
    override fun BottomSheetScope.SheetContent(onDismiss: () -> Unit) {
        DefaultBottomSheetScaffold(
            title = stringResource(Res.string.support_assist_title),
            onClose = onDismiss,
        ) {
            MessageAssistSheet(
                onNavigateToMessages = {},
                onNavigateToSupport = {},
            )
        }
    }
}
