/*
 * Asks the user to continue to the Gosuslugi service through an AlinaDialog showing its image, a
 * fixed message, and continue and cancel buttons.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.claim.ui.create.AlinaDialog
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel
import ru.velvebex.mh.shared.resources.confirm_esia_dialog_message
import ru.velvebex.mh.shared.resources.go_to
import ru.velvebex.mh.shared.resources.img_gosuslugi

@Composable
public fun ProfileEsiaDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
  // Cancel and outside dismissal both call onDismissRequest, so they behave the same; only the
  // positive button reaches onConfirm, and the image has no content description.
  AlinaDialog(
    icon = {
        Image(painter = painterResource(Res.drawable.img_gosuslugi), contentDescription = null)
    },
    title = null,
    text = stringResource(Res.string.confirm_esia_dialog_message),
    positiveButtonText = stringResource(Res.string.go_to),
    onPositiveClick = onConfirm,
    cancelButtonText = stringResource(Res.string.cancel),
    onCancelClick = onDismissRequest,
    onDismissRequest = onDismissRequest,
    )
}
